/*
 * ViewModelEvent base whose shown case is the OnUpdateAppBtnClick singleton. That case has
 * type-based equality, a fixed hash and its own name as text.
 */
package app.presentation.splash;

import viewmodel.ViewModelEvent;

public abstract class UpdateAppEvent implements ViewModelEvent {

    public static final class OnUpdateAppBtnClick extends UpdateAppEvent {
        public static final UpdateAppEvent.OnUpdateAppBtnClick INSTANCE = new UpdateAppEvent.OnUpdateAppBtnClick();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any OnUpdateAppBtnClick equals any other, so a separately made instance still
            // matches INSTANCE.
            if (!(o instanceof UpdateAppEvent.OnUpdateAppBtnClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2031309512;
        }

        @Override
        public final String toString() {
            return "OnUpdateAppBtnClick";
        }
    }
}
