/*
 * A one-argument callback that, on every call, writes the captured model's getId() into
 * usernameState. The argument is cast to Boolean, but its value does not change what is written.
 */
package app.submit.ui;

import kotlin.Unit;

import app.status2.StatusModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class UsernameSyncer implements Function1 {

    public final MutableState usernameState;
    public final StatusModel result;

    public UsernameSyncer(MutableState usernameState, StatusModel result) {
        this.usernameState = usernameState;
        this.result = result;
    }

    @Override
    public final Object invoke(Object unused) {
        ((Boolean) unused).booleanValue();
        String id = result.getId();
        usernameState.setValue(id);
        return Unit.INSTANCE;
    }
}
