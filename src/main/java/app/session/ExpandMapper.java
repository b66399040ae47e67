/*
 * Works like CollapseMapper, but sets the third copy argument to true while keeping the subject
 * and message.
 */
package app.session;

import kotlin.jvm.functions.Function1;

import ui.feedback.FormState;

public final class ExpandMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return ((FormState) obj).copy(((FormState) obj).getSubject(), ((FormState) obj).getMessage(), true);
    }
}
