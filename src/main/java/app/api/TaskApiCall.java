/*
 * An API call that settles a CompletionSource: failures fail the task, either wrapped in a
 * StatusException or passed as given, and running the call completes the source with
 * Boolean.FALSE. execute turns a DeadObjectException into a failure and rethrows it, turns any
 * other RemoteException into a failure without rethrowing, and fails the source directly with
 * runtime exceptions.
 */
package app.api;

import results.ResultSink;

import tasks.CompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.Feature;

import services.StatusException;

public final class TaskApiCall extends ApiCall {
    public final CompletionSource completionSource;

    public TaskApiCall(ApiManager manager, CompletionSource completionSource) {
        // Every instance gets status code 4; the manager argument is not stored.
        super(4);
        this.completionSource = completionSource;
    }

    @Override
    public final void setFailure(Status status) {
        StatusException exception = new StatusException(status);
        completionSource.fail(exception);
    }

    @Override
    public final void fail(Exception cause) {
        completionSource.fail(cause);
    }

    @Override
    public final void execute(ApiClient client) throws DeadObjectException {
        try {
            // Lets the checked catch clauses below compile.
            if (false) {
                throw (DeadObjectException) null;
            }
            executeOnClient(client);
        } catch (DeadObjectException e) {
            setFailure(ApiCallBase.toStatus(e));
            // Rethrown after failing the task, so the caller also sees the dead connection.
            throw e;
        } catch (RemoteException e) {
            setFailure(ApiCallBase.toStatus(e));
        } catch (RuntimeException e) {
            completionSource.fail(e);
        }
    }

    @Override
    public final void onResultSent(ResultSink sink, boolean result) {
    }

    @Override
    public final boolean hasRequiredFeature(ApiClient client) {
        PendingRequest request = (PendingRequest) client.pendingRequests.get(null);
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient client) {
        PendingRequest request = (PendingRequest) client.pendingRequests.get(null);
        return null;
    }

    public final void executeOnClient(ApiClient client) {
        // Removes the entry stored under the null key before completing the source.
        PendingRequest request = (PendingRequest) client.pendingRequests.remove(null);
        completionSource.complete(Boolean.FALSE);
    }
}
