/*
 * Groups annotations that are kept in class files but not visible at run time: the outer one and
 * TypeMarker tag types, while Exclude tags types or methods with a list of annotation classes.
 */
package app.annotation;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Markers {

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    @interface TypeMarker {}

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    @interface Exclude {
        // Defaults to an empty array, so a bare Exclude lists no classes.
        Class<? extends Annotation>[] exclude() default {};
    }
}
