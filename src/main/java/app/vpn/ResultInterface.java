/*
 * Binder interface with one call that delivers a long result.
 */
package app.vpn;

import android.os.IInterface;

public interface ResultInterface extends IInterface {
    void onResult(long result);
}
