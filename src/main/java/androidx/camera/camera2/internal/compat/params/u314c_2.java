/*
 * Declares a final class that has no fields, constructors or methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u314c_2 {
}
