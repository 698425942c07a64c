package app.api;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import handlers.BaseHandler;

import logging.Logger;

import services.CallResult;

import text.StringFormat;

/**
 * Message 1 delivers a result. Message 2 passes Status.s0 to d on the pending result. Any other
 * value is logged through Log.wtf.
 */
public final class ResultHandler extends BaseHandler {
    @Override
    public final void handleMessage(Message message) {
        int type = message.what;
        if (type != 1) {
            if (type != 2) {
                String msg = StringFormat.format(type, "Don't know how to handle message: ");
                Log.wtf("BasePendingResult", msg, new Exception());
            } else {
                Status status = Status.s0;
                ((BasePendingResult) message.obj).d(status);
            }
            return;
        }
        Pair pair = (Pair) message.obj;
        // Only a pair with a null first element gets past this check.
        if (pair.first != null) {
            throw new ClassCastException();
        }
        CallResult result = (CallResult) pair.second;
        // Delivering a result always ends in an exception here.
        try {
            // throw null raises NullPointerException, which is caught as a RuntimeException and
            // rethrown unchanged.
            throw null;
        } catch (RuntimeException e) {
            Logger logger = BasePendingResult.j;
            throw e;
        }
    }

    public ResultHandler(Looper looper, int what) {
        super(looper, what);
    }
}
