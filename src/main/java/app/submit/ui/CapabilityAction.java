/*
 * A no-argument callback whose kind picks the action on target. Kinds 0 and 1 run a thunk or a
 * Function0 and return Unit. Any other kind reports, as a boxed Boolean, whether the selector's
 * camera lists capability 9 among its available capabilities.
 */
package app.submit.ui;

import kotlin.Unit;

import android.hardware.camera2.CameraCharacteristics;

import app.auth.otp.ThunkFunction;

import camera.config.HighSpeedFpsSelector;

import kotlin.jvm.functions.Function0;

public final class CapabilityAction implements Function0 {

    public final int kind;

    public final Object target;

    public CapabilityAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ThunkFunction) target).invoke();
                return Unit.INSTANCE;
            case 1:
				((Function0) target).invoke();
				return Unit.INSTANCE;
            default:
				CameraCharacteristics.Key<int[]> key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
				HighSpeedFpsSelector instance = (HighSpeedFpsSelector) target;
                int[] capabilities = (int[]) instance.characteristics.get(key);
                boolean supportsConstrainedHighSpeed = false;
                // A missing capabilities array counts as unsupported. Otherwise the scan stops at
                // the first match, so {0, 1, 9} gives true on the third element.
                if (capabilities != null) {
                    for (int capability : capabilities) {

                        if (capability == 9) { // CONSTRAINED_HIGH_SPEED_VIDEO
                            supportsConstrainedHighSpeed = true;
                            break;
                        }
                    }
                }
            return supportsConstrainedHighSpeed;
		}
    }
}
