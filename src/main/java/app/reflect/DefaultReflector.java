/*
 * Makes members accessible by calling setAccessible(true) directly; Reflector picks it below Java
 * 9.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class DefaultReflector extends Reflector {

    @Override
    public void makeAccessible(AccessibleObject accessible) {
        accessible.setAccessible(true);
    }
}
