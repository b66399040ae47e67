/*
 * An adapter with two unrelated uses of one target field. As a Play services OnSuccessListener, it
 * forwards the result to an OtpSmsListener. As a CameraX AsyncFunction, it waits for 3A
 * convergence on a Camera2 capture pipeline.
 */
package app.auth.otp;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One target, two roles: onSuccess requires an OtpSmsListener and apply requires a Camera2CapturePipeline.Pipeline, or
 * the cast throws.
 */
public final class ResendTimerSuccessHandler implements OnSuccessListener, AsyncFunction {
    public final Object target;

    public ResendTimerSuccessHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Camera2CapturePipeline.Pipeline request = (Camera2CapturePipeline.Pipeline) this.target;
        // Only Boolean.TRUE starts the wait. False or null yields an already completed future
        // holding null.
        if (Boolean.TRUE.equals((Boolean) obj)) {
            long timeoutNanos = request.mTimeout3A;
            ScheduledExecutorService scheduledExecutorService = request.mScheduler;
            Camera2CameraControlImpl owner = request.mCameraControl;
            Camera2CapturePipeline.ResultListener.Checker handler = result -> Camera2CapturePipeline.is3AConverged(result, false);
            // Example: an mTimeout3A of 2,000,000,000 ns becomes 2000 ms.
            long millis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            Camera2CapturePipeline.ResultListener callback = new Camera2CapturePipeline.ResultListener(handler);
            // The listener is registered with the camera control, and a listener on its future
            // removes it on the control's executor once the future completes for any reason.
            owner.addCaptureResultListener(callback);
            Runnable removeTask = () -> owner.removeCaptureResultListener(callback);
            Executor executor = owner.mExecutor;
            ListenableFuture future = callback.getFuture();
            future.addListener(removeTask, executor);
            // The returned future fails if convergence is not reached within millis, timed on the
            // pipeline's scheduler.
            return Futures.makeTimeoutFuture(millis, scheduledExecutorService, future);
        }
        return Futures.immediateFuture(null);
    }

    @Override
    public void onSuccess(Object obj) {
        ((OtpSmsListener) this.target).invoke(obj);
    }
}
