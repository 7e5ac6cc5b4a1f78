package app.misc;

import okhttp3.internal.annotations.EverythingIsNonNull;

@EverythingIsNonNull
public interface Marker {

}
