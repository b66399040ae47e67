/*
 * Resets two pieces of Compose state in one call: dialogVisible is set to false and then
 * selectedTab to AttachmentsTab.ATTACHMENTS. Both writes happen on every invoke, whatever the
 * current values, and the call returns Unit.
 */
package app.submit.ui;

import kotlin.Unit;

import app.attachments.AttachmentsTab;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {

    public final MutableState dialogVisible;
    public final MutableState selectedTab;

    public ResetStateAction(MutableState dialogVisible, MutableState selectedTab) {
        this.dialogVisible = dialogVisible;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        selectedTab.setValue(AttachmentsTab.ATTACHMENTS);
        return Unit.INSTANCE;
    }
}
