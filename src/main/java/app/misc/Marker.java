/*
 * An empty marker interface carrying Retrofit's EverythingIsNonNull annotation.
 */
package app.misc;

import retrofit2.internal.EverythingIsNonNull;

@EverythingIsNonNull
public interface Marker {

}
