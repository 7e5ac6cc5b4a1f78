/*
 * Declares a final class whose body is empty, so it adds no state.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u3154u3161u3136u3132cu3151su315cu3163pnn_2 {
}
