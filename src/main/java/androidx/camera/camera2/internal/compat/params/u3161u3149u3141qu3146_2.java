/*
 * Declares a final class with an empty body and no members at all.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u3161u3149u3141qu3146_2 {
}
