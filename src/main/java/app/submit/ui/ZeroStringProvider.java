package app.submit.ui;

import dm.SignUpState;

import pl.Function0;

public final class ZeroStringProvider implements Function0 {

    @Override
    public final Object invoke() {
        // Each invoke returns the result of SignUpState.g on the string "0".
        return SignUpState.g("0");
    }
}
