/*
 * Delivers a stored result to the callback's a method; kind 0 replaces a null result with an h_2
 * saying no provider data was returned, and every other kind passes the result through unchanged,
 * null included.
 */
package dispatch;

import A2.k_2;

import B2.h_2;
import B2.i_2;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final k_2 callback;
    public final i_2 result;

    public ResultRunnable(k_2 callback, i_2 result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                i_2 value = this.result;
                if (value == null) {
                    value = new h_2("No provider data returned", 2);
                }
                this.callback.a(value);
                return;
            default:
                this.callback.a(this.result);
                return;
        }
    }
}
