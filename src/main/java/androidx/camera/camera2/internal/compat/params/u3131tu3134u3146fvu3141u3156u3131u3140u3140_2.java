/*
 * Declares a final class with an empty body and no members at all.
 */
package androidx.camera.camera2.internal.compat.params;

public final class u3131tu3134u3146fvu3141u3156u3131u3140u3140_2 {
}
