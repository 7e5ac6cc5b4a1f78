/*
 * Declares an empty final class with no members or behavior of its own.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u314du3139vwju315cu3163hu3137xzu3134u3135u314cu3139u314fu3150u3152u3142u3144_2 {
}
