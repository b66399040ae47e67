/*
 * Serves two uses chosen by kind. The no-argument constructor sets kind 1, which acts as a saver:
 * it takes a SaverScope and a ParagraphStyle and combines the style's value with a TextIndex of 0.
 * The int constructor sets kind 0, which calls ReportsScreenKt.ConsignmentHeader with the composer
 * it receives and returns Unit.
 */
package reports2;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import saving.Saver;
import saving.SaverScope;

import text.ParagraphStyle;
import text.Savers;
import text.TextIndex;

import util.ValueUtils;

public final class ReportsHeaderLambda implements Function2 {
    public final int kind;

    public ReportsHeaderLambda() {
        this.kind = 1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportsScreenKt.ConsignmentHeader(composer, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SaverScope saverScope = (SaverScope) obj;
                Object[] values = new Object[2];
                values[0] = ((ParagraphStyle) obj2).value;
                Saver saver = Savers.defaultSaver;
                // The index is 0 whatever style is passed in.
                values[1] = new TextIndex(0);
                return ValueUtils.combine(values);
        }
    }

    public ReportsHeaderLambda(int i5) {
        this.kind = 0;
    }
}
