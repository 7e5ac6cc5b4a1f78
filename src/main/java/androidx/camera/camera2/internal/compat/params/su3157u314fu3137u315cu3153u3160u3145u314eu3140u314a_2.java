/*
 * Declares an empty final class that holds no fields and no methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class su3157u314fu3137u315cu3153u3160u3145u314eu3140u314a_2 {
}
