/*
 * Runs EmojiCompat over text as it is typed into an EditText. When getLoadState reports 1,
 * onTextChanged processes just the inserted range. For states 0 and 3 it instead registers a
 * DelayedProcessor, which on initialization posts itself to the view's handler and then
 * reprocesses the whole text through processText. The enabled flag starts true and lets callers
 * switch the watcher off without removing it.
 */
package emoji.compat.widget;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public DelayedProcessor processor;

    /**
     * Serves as both the EmojiCompat init callback and the Runnable it posts, holding the EditText
     * weakly so a pending registration does not keep the view alive.
     */
    public static final class DelayedProcessor extends EmojiCompat.InitCallback implements Runnable {
        public final WeakReference editTextRef;

        public DelayedProcessor(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            EditText editText = (EditText) this.editTextRef.get();
            if (editText != null) {
                Handler handler = editText.getHandler();
                // A view with no handler gets nothing posted, so its text stays unprocessed until
                // a later edit registers the callback again.
                if (handler == null) {
                    return;
                }
                handler.post(this);
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Passes 1 so processText goes ahead; a cleared reference arrives as null, which
            // processText checks for.
            EmojiEditTextWatcher.processText((EditText) this.editTextRef.get(), 1);
        }
    }

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    // Reprocesses the whole text and restores the previous selection.
    public static void processText(EditText editText, int state) {
        if (state != 1) {
            return;
        }
        if (editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length;
            if (editableText == null) {
                length = 0;
            } else {
                length = editableText.length();
            }
            // Covers the whole text from 0 to its length, and Integer.MAX_VALUE as the emoji cap
            // means no limit applies; a null Editable gives length 0.
            emojiCompat.process(editableText, 0, length, Integer.MAX_VALUE, 0);
            // Reapplies the offsets captured before processing: both when both are set, otherwise
            // whichever one is non-negative, and nothing when both are negative.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Skips edits that remove more characters than they insert: replacing 3 characters with 1
        // gives before 3 and count 1, so nothing is processed.
        if (editText.isInEditMode() || !this.enabled || !EmojiCompat.isConfigured() || before > count || !(charSequence instanceof Spannable)) {
            return;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return;
                }
            } else {
                // Processes only the new characters, from start to start + count; typing 2
                // characters at offset 5 covers 5 to 7.
                EmojiCompat.get().process((Spannable) charSequence, start, count + start, Integer.MAX_VALUE, 0);
                return;
            }
        }
        // Only states 0 and 3 reach here; one DelayedProcessor is created lazily and reused for
        // every later registration.
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.processor == null) {
            this.processor = new DelayedProcessor(editText);
        }
        emojiCompat.registerInitCallback(this.processor);
    }
}
