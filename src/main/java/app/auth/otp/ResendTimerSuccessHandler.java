package app.auth.otp;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import camera.config.v0_2;
import camera.config.v_2;

/**
 * One target, two roles: onSuccess requires an OtpSmsListener and apply requires a v0_2.d_2, or
 * the cast throws.
 */
public final class ResendTimerSuccessHandler implements OnSuccessListener, m0.a_2 {
    public final Object target;

    public ResendTimerSuccessHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public dh.c_2 apply(Object obj) {
        v0_2.d_2 request = (v0_2.d_2) this.target;
        // Only an explicit TRUE schedules work; false or null falls through to the fixed result.
        if (Boolean.TRUE.equals((Boolean) obj)) {
            long timeoutNanos = request.g;
            ScheduledExecutorService scheduledExecutorService = request.c;
            v_2 owner = request.d;
            cj.h_2 handler = new cj.h_2();
            // For example, 2_000_000_000 ns becomes 2000 ms.
            long millis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            v0_2.f_2 callback = new v0_2.f_2(handler);
            owner.j(callback);
            s0.g_2 removeTask = new s0.g_2(1, owner, callback);
            l0.f_2 executor = owner.c;
            x4.b_2.d_2 future = callback.b;
            future.b.a(removeTask, executor);
            return x4.b_2.a(new m0.j_2(future, scheduledExecutorService, millis));
        }
        return m0.p_2.c_2.b;
    }

    @Override
    public void onSuccess(Object obj) {
        ((OtpSmsListener) this.target).invoke(obj);
    }
}
