package app.session;

import pl.l;

import ui.feedback.FormState;

public final class CollapseMapper implements l {

    @Override
    public final Object invoke(Object obj) {
        // Mask 3 (bits 0 and 1) keeps the first two fields; the third becomes false.
        return FormState.copy$default((FormState) obj, null, null, false, 3);
    }
}
