/*
 * Defines the closed set of user actions a screen sends to its view model as ViewModelEvent
 * values, split into button actions and date-section actions. No action carries data, and each
 * concrete class exposes a shared instance. Its equals treats any object of the same class as
 * equal, so handlers can compare with the instance or test the type. Because every instance of a
 * class is equal, hashCode returns a fixed per-class constant, and toString gives the class's
 * simple name.
 */
package app.di2;

import viewmodel.ViewModelEvent;

public abstract class ScreenAction implements ViewModelEvent {

    /**
     * Supertype of the actions raised by the screen's back and submit buttons.
     */
    public static abstract class ButtonAction extends ScreenAction {

        public static final class OnBackBtnClick extends ButtonAction {
            /**
             * Shared instance. The implicit public constructor still allows other objects, and
             * they stay interchangeable with it because equality checks only the type.
             */
            public static final OnBackBtnClick instance = new OnBackBtnClick();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // With no fields to compare and the class final, any object passing this check is
                // equal.
                if (!(other instanceof OnBackBtnClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A constant keeps hashCode consistent with equals, since equal objects must share
                // a hash and every instance here is equal.
                return 1197844168;
            }

            @Override
            public String toString() {
                return "OnBackBtnClick";
            }
        }

        public static final class OnSubmitBtnClick extends ButtonAction {
            public static final OnSubmitBtnClick instance = new OnSubmitBtnClick();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnSubmitBtnClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1183442873;
            }

            @Override
            public String toString() {
                return "OnSubmitBtnClick";
            }
        }
    }

    /**
     * Supertype of the date-section actions: opening the section, picking a specific day and
     * refreshing data.
     */
    public static abstract class DateSectionAction extends ScreenAction {

        public static final class OnDateSectionClick extends DateSectionAction {
            public static final OnDateSectionClick instance = new OnDateSectionClick();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnDateSectionClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1210908263;
            }

            @Override
            public String toString() {
                return "OnDateSectionClick";
            }
        }

        public static final class OnSpecificDayClick extends DateSectionAction {
            public static final OnSpecificDayClick instance = new OnSpecificDayClick();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OnSpecificDayClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -192405356;
            }

            @Override
            public String toString() {
                return "OnSpecificDayClick";
            }
        }

        public static final class RefreshData extends DateSectionAction {
            public static final RefreshData instance = new RefreshData();

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Same type-only equality as the other actions, so any RefreshData matches the
                // shared instance.
                if (!(other instanceof RefreshData)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -256406770;
            }

            @Override
            public String toString() {
                return "RefreshData";
            }
        }
    }
}
