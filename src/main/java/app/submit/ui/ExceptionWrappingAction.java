/*
 * A no-argument callback whose kind picks the action on target: 0 runs a thunk, and any other kind
 * looks up the CameraCharacteristicsCompat for the stored camera id. An access failure becomes an
 * InitializationException. The outer catch then rethrows that, or any other throwable, unchanged
 * through sneakyThrow, since invoke cannot declare checked exceptions.
 */
package app.submit.ui;

import kotlin.Unit;

import app.auth.otp.ThunkFunction;

import androidx.camera.core.InitializationException;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import kotlin.jvm.functions.Function0;

public final class ExceptionWrappingAction implements Function0 {

    public final int kind;
	public final Object target;

    public ExceptionWrappingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        try {
            switch (kind) {

                case 0:
                    ((ThunkFunction) target).invoke();
                    return Unit.INSTANCE;

                default:
					FeatureCombinationQueryImpl cameraSetupParams = (FeatureCombinationQueryImpl) target;
                    try {
						return cameraSetupParams.cameraManagerCompat.getCameraCharacteristicsCompat(cameraSetupParams.cameraId);
                    } catch (CameraAccessExceptionCompat catchBlockType) {
						// The original CameraAccessExceptionCompat stays attached as the cause.
						throw new InitializationException(catchBlockType);
					}
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
