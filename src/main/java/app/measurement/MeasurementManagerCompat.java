/*
 * Concrete MeasurementManagerBase that only hands the given platform MeasurementManager to its
 * base class, with newer-API lint checks suppressed.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class MeasurementManagerCompat extends MeasurementManagerBase {
    public MeasurementManagerCompat(MeasurementManager mMeasurementManager) {
        super(mMeasurementManager);
    }
}
