/*
 * A no-argument callback whose kind picks one of three actions on target. Kind 0 runs a Function0
 * only when more than 800 ms have passed since the last accepted click, kind 1 records the camera
 * permission as requested in the sign-up view model's store, and any other kind turns a false
 * boolean state to true.
 */
package app.submit.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.signup.SignUpViewModel;

import o2.Debouncer;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

    public final int kind;

    public final Object target;

    public ActionWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
				Function0 onDebouncedClick = (Function0) this.target;
				long currentTime = System.currentTimeMillis();

				// Ignore clicks that follow the previous one within 800 ms
				if (currentTime - Debouncer.lastClickTime > 800L) {
					Debouncer.lastClickTime = currentTime;
					onDebouncedClick.invoke();
				}
				return Unit.INSTANCE;
            case 1:
                SignUpViewModel viewModel = (SignUpViewModel) this.target;
                viewModel.requestPermissionFirstTimeUseCase.store.setRequested("android.permission.CAMERA");
                return Unit.INSTANCE;
            default:
                MutableState state = (MutableState) this.target;
                if (!(Boolean) state.getValue()) {
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
