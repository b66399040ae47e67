package af;

import al.Unit;
import app.di2.ReportViewModel;
import app.di2.ScreenAction;
import j2.r1_2;

public final class j_2 implements pl.Function0 {
    public final int a;
    public final Object b;

    public j_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke() {
        // The kind chooses the branch, and b must match that branch's cast.
        switch (a) {
            case 0:
                return (ue.a_2) ((qe.q_2) b).a.e.getValue();
            case 1:
                ((ReportViewModel) b).onEvent(ScreenAction.ButtonAction.OnBackBtnClick.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 clears the flag to false.
            default:
                ((r1_2) b).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
