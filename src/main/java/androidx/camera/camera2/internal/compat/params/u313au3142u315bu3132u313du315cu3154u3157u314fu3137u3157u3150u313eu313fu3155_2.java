/*
 * Declares a final class whose body holds no fields or methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u313au3142u315bu3132u313du315cu3154u3157u314fu3137u3157u3150u313eu313fu3155_2 {
}
