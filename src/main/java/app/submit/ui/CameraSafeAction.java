/*
 * A no-argument callback whose kind picks the action on target: run a thunk, ask the splash view
 * model to check login state, fetch a CameraDeviceSetup for one camera, or post the resend-OTP
 * click event to the consignment detail view model. Every branch runs inside one catch that
 * rethrows the throwable unchanged.
 */
package app.submit.ui;

import kotlin.Unit;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import app.auth.otp.ThunkFunction;
import consignment.detail.ConsignmentDetailViewModel;
import consignment.detail.ScreenEvent;
import app.presentation.splash.SplashScreenViewModel;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import kotlin.jvm.functions.Function0;

public final class CameraSafeAction implements Function0 {

    public final int kind;

    public final Object target;

    public CameraSafeAction(Object target, int kind) {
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

				case 1:

					SplashScreenViewModel.checkLoginState((SplashScreenViewModel) target);
					return Unit.INSTANCE;

				case 2:

					FeatureCombinationQueryImpl cameraSetupParams = (FeatureCombinationQueryImpl) target;
                    CameraManagerCompat cameraManagerWrapper = cameraSetupParams.cameraManagerCompat;
					CameraManager cameraManager = cameraManagerWrapper.unwrap();

					String cameraId = cameraSetupParams.cameraId;

					boolean isSupported = cameraManager.isCameraDeviceSetupSupported(cameraId);

					// Returns null, without calling getCameraDeviceSetup, when the camera manager
					// reports setup as unsupported for this id.
					CameraDevice.CameraDeviceSetup any = isSupported
							? cameraManagerWrapper.unwrap().getCameraDeviceSetup(cameraId)
							: null;

					return any;

				default:
					((ConsignmentDetailViewModel) target).setEvent(ScreenEvent.OtpEvent.OtpResendOtpClick.instance);
					return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Function0.invoke declares no checked exceptions, so the erased cast in sneakyThrow
            // lets checked camera errors reach the caller as themselves rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
