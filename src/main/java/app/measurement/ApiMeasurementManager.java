/*
 * Adds nothing of its own: it hands the platform measurement manager straight to the shared base
 * class.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;

public final class ApiMeasurementManager extends MeasurementManagerBase {
    public ApiMeasurementManager(MeasurementManager mMeasurementManager) {
        super(mMeasurementManager);
    }
}
