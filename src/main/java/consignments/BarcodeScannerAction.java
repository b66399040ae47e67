/*
 * Supplies a consignments-list effect when invoked: kind 0 returns the shared ShowBarcodeScanner
 * effect, and any other kind returns null.
 */
package consignments;

import app.consignments.list.ConsignmentsListEffect;

import kotlin.jvm.functions.Function0;

public final class BarcodeScannerAction implements Function0 {
    /**
     * Set once in the constructor; only 0 yields an effect.
     */
    public final int kind;

    public BarcodeScannerAction(int i5) {
        this.kind = i5;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConsignmentsListEffect.ShowBarcodeScanner showBarcodeScanner = ConsignmentsListEffect.ShowBarcodeScanner.INSTANCE;
                return showBarcodeScanner;
            default:
                return null;
        }
    }
}
