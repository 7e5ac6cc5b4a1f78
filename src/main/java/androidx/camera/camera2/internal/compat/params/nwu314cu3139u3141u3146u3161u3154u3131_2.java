/*
 * Declares a final class that has no fields, constructors or methods.
 */
package androidx.camera.camera2.internal.compat.params;

public final class nwu314cu3139u3141u3146u3161u3154u3131_2 {
}
