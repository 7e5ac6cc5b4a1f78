/*
 * Turns a Play services Status into an exception: status code 8 gives a FirebaseException and any
 * other code gives a FirebaseApiNotAvailableException, each carrying the status message.
 */
package api.status;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

import api.annotation.KeepApi;
import api.mapping.StatusMapper;

@KeepApi
public class StatusExceptionMapper implements StatusMapper {
    @Override
    @NonNull
    public final Exception convert(@NonNull Status status) {
        return status.getStatusCode() == 8 ? new FirebaseException(status.getStatusMessage()) : new FirebaseApiNotAvailableException(status.getStatusMessage());
    }
}
