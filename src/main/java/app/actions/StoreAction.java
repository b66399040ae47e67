/*
 * Zero-argument callback that sends the messages-section click event to the captured profile view
 * model each time it runs, returning Unit.
 */
package app.actions;

import profile.ProfileViewModel;
import profile2.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreAction implements Function0 {
    public final ProfileViewModel f$0;

    public StoreAction(ProfileViewModel profileViewModel) {
        this.f$0 = profileViewModel;
    }

    @Override
    public final Object invoke() {
        this.f$0.handleEvent(UiEvent.MessagesSectionClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
