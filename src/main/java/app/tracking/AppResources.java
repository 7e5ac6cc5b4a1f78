/*
 * Holds one integer style resource constant inside a nested holder class.
 */
package app.tracking;

public final class AppResources {

    public static final class LifecycleCallbacks {
        public static final int styleRes = 2131951629;
    }
}
