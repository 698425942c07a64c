/*
 * A Handler bound to the given Looper that carries out pending-result work on that Looper's
 * thread, choosing the action by message.what.
 */
package app.api;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import handlers.BaseHandler;

import services.CallResult;
import services.ResultCallback;

/**
 * Message 1 delivers a result to its callback. Message 2 passes Status.s0 to d on the pending
 * result. Any other value is logged through Log.wtf.
 */
public final class ResultHandler extends BaseHandler {
    @Override
    public final void handleMessage(Message message) {
        int type = message.what;
        if (type != 1) {
            if (type != 2) {
                String msg = "Don't know how to handle message: " + type;
                // The new Exception only supplies a stack trace for the log entry; it is never
                // thrown.
                Log.wtf("BasePendingResult", msg, new Exception());
            } else {
                Status status = Status.s0;
                ((BasePendingResult) message.obj).d(status);
            }
            return;
        }
        // For message 1, obj must be a Pair of ResultCallback and CallResult; any other shape
        // fails a cast with ClassCastException.
        Pair pair = (Pair) message.obj;
        ResultCallback callback = (ResultCallback) pair.first;
        CallResult result = (CallResult) pair.second;
        try {
            // A RuntimeException from the callback is rethrown unchanged and leaves handleMessage.
            callback.onResult(result);
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public ResultHandler(Looper looper, int what) {
        super(looper, what);
    }
}
