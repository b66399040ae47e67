/*
 * Lists the consignment outcome categories shown in reports, each with a title string resource, a
 * color from AppColors and an icon drawable resource.
 */
package reports2;

import veldetra.app.driver.R;

import theme.AppColors;

public enum ReportConType {
    ON_TIME(R.string.reportOnTimeConType, AppColors.onTime, R.drawable.on_time_con_ic),
    RETURNED(R.string.reportReturnedConType, AppColors.returned, R.drawable.return_con_ic),
    DELAYED(R.string.reportDelayedConType, AppColors.delayed, R.drawable.delayed_con_ic),
    CANCELLED(R.string.reportCancelledConType, AppColors.cancelled, R.drawable.cancel_con_ic);

    /**
     * A long, in the form AppColors supplies it.
     */
    public final long color;
    public final int iconRes;
    public final int titleRes;

    ReportConType(int i5, long j10, int i9) {
        this.titleRes = i5;
        this.color = j10;
        this.iconRes = i9;
    }
}
