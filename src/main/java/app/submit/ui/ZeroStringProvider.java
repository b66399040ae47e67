package app.submit.ui;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

public final class ZeroStringProvider implements Function0 {

    @Override
    public final Object invoke() {
        // Each invoke returns the result of StateFlowKt.MutableStateFlow on the string "0".
        return StateFlowKt.MutableStateFlow("0");
    }
}
