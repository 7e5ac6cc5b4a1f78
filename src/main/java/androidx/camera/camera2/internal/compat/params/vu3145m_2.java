/*
 * Declares a final class whose body holds no fields or methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class vu3145m_2 {
}
