package app.consignment.ui;

import veldetra.app.driver.R;

/**
 * Lists the four consignment-list tabs in page order; each index equals its ordinal and titleRes
 * is its title string resource.
 */
public enum ConsListTab {
    PICKUP_SHEET(0, R.string.consListPickupSheetTab),
    RUNSHEET(1, R.string.consListRunsheetTab),
    RETURN_SHEET(2, R.string.consListReturnSheetTab),
    NSDSHEET(3, R.string.consListNsdSheetTab);
    
    /**
     * Used as the pager page number, e.g. RETURN_SHEET is page 2.
     */
    public final int index;
    public final int titleRes;

    ConsListTab(int index, int titleRes) {
        this.index = index;
        this.titleRes = titleRes;
    }
}
