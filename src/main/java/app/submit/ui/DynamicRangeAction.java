/*
 * A no-argument callback whose kind picks the action on target. Kind 0 sets a boolean state to
 * true, and kind 1 runs a Function0 and returns Boolean.TRUE instead of Unit. Any other kind
 * converts the camera's dynamic ranges into DynamicRangeProfiles.
 */
package app.submit.ui;

import kotlin.Unit;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat;

import androidx.core.util.Preconditions;

public final class DynamicRangeAction implements Function0 {

    public final int kind;
    public final Object target;

    public DynamicRangeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (kind) {

			case 0:
				((MutableState) target).setValue(Boolean.TRUE);
				return Unit.INSTANCE;

			case 1:
				((Function0) target).invoke();
				return Boolean.TRUE;

			default:
				FeatureCombinationQueryImpl cameraSetupParams = (FeatureCombinationQueryImpl) target;
                CameraCharacteristicsCompat dynamicRange = (CameraCharacteristicsCompat) cameraSetupParams.cameraCharacteristics$delegate.getValue();
                DynamicRangesCompat compat = DynamicRangesCompat.fromCameraCharacteristics(dynamicRange);
				// The API check runs after the compat object is built. Below API 33, the call
				// still reads the characteristics and then fails with an IllegalStateException
				// carrying this message.
				Preconditions.checkState(
						Build.VERSION.SDK_INT >= 33,
                        "DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher."
				);
                Object profiles = compat.toDynamicRangeProfiles();
                return profiles;
		}
    }
}
