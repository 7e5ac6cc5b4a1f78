/*
 * Declares an empty final class that has no fields or methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class uu3160u3163mru3157u3150u3136u3157u314fnu3143ncm_2 {
}
