package unnamed

import com.google.android.gms.tasks.OnFailureListener

/** Ignores detection failures; the frame is closed by the completion listener. */
class FailureLogger : OnFailureListener {
    /**
     * Left empty because the complete listener still runs after a failure and closes the frame.
     */
    override fun onFailure(e: Exception) {
    }
}
