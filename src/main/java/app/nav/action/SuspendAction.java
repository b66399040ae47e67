/*
 * One-method contract for a Kotlin suspend call yielding a Result of CheckVersionModel.
 */
package app.nav.action;

import app.domain.result.Result;
import app.model.version.CheckVersionModel;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(Continuation<? super Result<CheckVersionModel>> continuation);
}
