/*
 * Another concrete MeasurementManagerBase that hands the given platform MeasurementManager to its
 * base class unchanged, with newer-API lint checks suppressed.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class MeasurementManagerLegacy extends MeasurementManagerBase {
    public MeasurementManagerLegacy(MeasurementManager mMeasurementManager) {
        super(mMeasurementManager);
    }
}
