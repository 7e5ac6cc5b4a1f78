/*
 * Declares an empty final class with no members or behavior of its own.
 */
package androidx.camera.camera2.internal.compat.params;

public final class pu3134vu314cu3133u3156gmu3133_2 {
}
