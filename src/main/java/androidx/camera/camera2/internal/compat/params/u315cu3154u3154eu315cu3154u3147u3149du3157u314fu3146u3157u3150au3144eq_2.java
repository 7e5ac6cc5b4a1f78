/*
 * Declares an empty final class that holds no fields and no methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u315cu3154u3154eu315cu3154u3147u3149du3157u314fu3146u3157u3150au3144eq_2 {
}
