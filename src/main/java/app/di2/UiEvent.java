package app.di2;

import viewmodel.WithdrawEffectType;

/**
 * Abstract only; every event is an instance of a subclass.
 */
public abstract class UiEvent implements WithdrawEffectType {

    public static abstract class ScreenEvent extends UiEvent {

        public static abstract class ScreenEventDetail extends ScreenEvent {
        }

        /** The navigation effects of the reports screen (none is emitted yet). */
        public static final class Navigation {
            public static abstract class ScreenEventDetail extends ScreenEvent {
            }
        }
    }
}
