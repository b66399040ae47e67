/*
 * Runnable that, when run, resumes the task on the stored dispatcher with the unit value, so a
 * posted callback continues the suspended task.
 */
package app.dispatch;

import base.UnitValue;

import coroutines.ResumableTask;

public final class DispatchRunnable implements Runnable {
    public final ResumableTask job;
    public final HandlerDispatcher callback;

    public DispatchRunnable(final ResumableTask job, final HandlerDispatcher callback) {
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final void run() {
        UnitValue unit = UnitValue.INSTANCE;
        this.job.resumeOn(this.callback, unit);
    }

}
