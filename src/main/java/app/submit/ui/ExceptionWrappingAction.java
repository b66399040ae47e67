package app.submit.ui;

import al.UnitValue;

import app.auth.otp.ThunkFunction;

import c0.CameraSetupException;

import u.CameraSetupParams;

import w.CameraAccessFailure;

import pl.Function0;

/**
 * Runs a thunk or reads camera characteristics, rethrowing any failure undeclared.
 */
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
                    return UnitValue.INSTANCE;

                default:
					CameraSetupParams cameraSetupParams = (CameraSetupParams) target;
                    try {
						return cameraSetupParams.cameraManagerWrapper.getCharacteristics(cameraSetupParams.cameraId);
                    } catch (CameraAccessFailure catchBlockType) {
						// Only CameraAccessFailure is wrapped in CameraSetupException; other
						// exceptions pass through as they are.
						throw new CameraSetupException(catchBlockType);
					}
            }
        } catch (Throwable throwable) {
            // The outer catch also rethrows the wrapper unchanged, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
