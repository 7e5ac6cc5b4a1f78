/*
 * Declares a final class whose body is empty, so it adds no state.
 */
package androidx.camera.camera2.internal.compat.params;

public final class su314bmu3152u3134uru314fu3134u315cu3163iu3133_2 {
}
