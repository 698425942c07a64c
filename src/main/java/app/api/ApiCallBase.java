/*
 * Abstract base for an API call that keeps a status code; subclasses run it on an ApiClient and
 * report failure as a Status or an exception.
 */
package app.api;

import results.ResultSink;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallBase {
    public final int statusCode;

    public ApiCallBase(int statusCode) {
        this.statusCode = statusCode;
    }

    public abstract void setFailure(Status status);

    public abstract void fail(Exception cause);

    public abstract void execute(ApiClient client) throws DeadObjectException;

    public abstract void onResultSent(ResultSink sink, boolean result);

    /**
     * Wraps the exception as a Status with code 19 and the message "SimpleClassName: localized
     * message".
     */
    public static Status toStatus(RemoteException exception) {
        String msg = exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage();
        return new Status(19, msg, null, null);
    }
}
