/*
 * Adds emoji support to a TextView through its input filters and its transformation method. The
 * outer helper always builds a ConfiguredTextViewHelper, which forwards to an
 * EnabledTextViewHelper only once EmojiCompat is configured; until then, filters pass through
 * unchanged and setEnabled only records the flag. Enabling appends the helper's EmojiInputFilter
 * and wraps the transformation in EmojiTransformationMethod, and disabling takes them back out.
 */
package emoji.compat.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    public final TextViewHelperBase helper;

    public EmojiTextViewHelper(TextView textView) {
        helper = new ConfiguredTextViewHelper(textView);
    }

    public static class TextViewHelperBase {
        public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            throw null;
        }

        public void refreshEmojiState(boolean refresh) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }
    }

    public static final class ConfiguredTextViewHelper extends TextViewHelperBase {
        public final EnabledTextViewHelper enabledHelper;

        public ConfiguredTextViewHelper(TextView textView) {
            this.enabledHelper = new EnabledTextViewHelper(textView);
        }

        @Override // emoji.compat.widget.EmojiTextViewHelper.TextViewHelperBase
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            return !EmojiCompat.isConfigured() ? inputFilterArr : this.enabledHelper.applyFilters(inputFilterArr);
        }

        @Override // emoji.compat.widget.EmojiTextViewHelper.TextViewHelperBase
        public final void refreshEmojiState(boolean refresh) {
            if (!EmojiCompat.isConfigured()) {
                return;
            }
            this.enabledHelper.refreshEmojiState(refresh);
        }

        @Override // emoji.compat.widget.EmojiTextViewHelper.TextViewHelperBase
        public final void setEnabled(boolean enabled) {
            // When EmojiCompat is not configured only the flag is stored, so the view's filters
            // and transformation stay as they are until a later call reaches the enabled helper.
            if (!EmojiCompat.isConfigured()) {
                this.enabledHelper.enabled = enabled;
            } else {
                this.enabledHelper.setEnabled(enabled);
            }
        }
    }

    /**
     * Applies the changes to the TextView; enabled starts true and decides which branch
     * applyFilters and updateTransformation take.
     */
    public static final class EnabledTextViewHelper extends TextViewHelperBase {
        public boolean enabled;
        public final EmojiInputFilter emojiFilter;
        public final TextView textView;

        public EnabledTextViewHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        // When disabled, strips every emoji filter; when enabled, appends the emoji filter once.
        @Override // emoji.compat.widget.EmojiTextViewHelper.TextViewHelperBase
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            // Collects the indexes of every EmojiInputFilter, whatever its origin, and skips them
            // in the copy: with [A, E, B] and E an emoji filter the result is [A, B], while an
            // array holding none is returned as is.
            if (!this.enabled) {
                SparseArray sparseArray = new SparseArray(1);
                for (int i = 0; i < inputFilterArr.length; i++) {
                    InputFilter inputFilter = inputFilterArr[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(i, inputFilter);
                    }
                }
                if (sparseArray.size() == 0) {
                    return inputFilterArr;
                }
                int length = inputFilterArr.length;
                InputFilter[] remaining = new InputFilter[inputFilterArr.length - sparseArray.size()];
                int count = 0;
                for (int i = 0; i < length; i++) {
                    if (sparseArray.indexOfKey(i) < 0) {
                        remaining[count] = inputFilterArr[i];
                        count++;
                    }
                }
                return remaining;
            }
            // The enabled path matches by identity against this helper's own filter, so [A]
            // becomes [A, emojiFilter], and an array that already holds it is returned unchanged.
            int length = inputFilterArr.length;
            for (int i = 0; i < length; i++) {
                if (inputFilterArr[i] == this.emojiFilter) {
                    return inputFilterArr;
                }
            }
            InputFilter[] extended = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, extended, 0, length);
            extended[length] = this.emojiFilter;
            return extended;
        }

        @Override // emoji.compat.widget.EmojiTextViewHelper.TextViewHelperBase
        public final void refreshEmojiState(boolean refresh) {
            // With refresh false nothing changes; true reapplies the transformation for the
            // current flag.
            if (refresh) {
                updateTransformation();
            }
        }

        @Override // emoji.compat.widget.EmojiTextViewHelper.TextViewHelperBase
        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
            updateTransformation();
            // The transformation is updated first, then the view's current filters are rebuilt and
            // set back, so both follow the new flag.
            this.textView.setFilters(applyFilters(this.textView.getFilters()));
        }

        public final void updateTransformation() {
            TextView textView = this.textView;
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            if (this.enabled) {
                // A password transformation is left unwrapped, and an existing
                // EmojiTransformationMethod is not wrapped a second time.
                if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new EmojiTransformationMethod(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                // Disabling removes only the outer EmojiTransformationMethod layer and restores
                // the method it was built around, which may be null.
                transformationMethod = ((EmojiTransformationMethod) transformationMethod).wrapped;
            }
            textView.setTransformationMethod(transformationMethod);
        }
    }
}
