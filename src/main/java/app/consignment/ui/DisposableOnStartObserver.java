/*
 * Lifecycle observer that refetches the consignment list for the pager's current page on each
 * ON_START. A true resumed flag swallows one ON_START and is reset to FALSE instead; other
 * lifecycle events are ignored. ActionRunner kind 0 and ResetAction kind 0 also write FALSE into a
 * MutableState they hold.
 */
package app.consignment.ui;

import com.google.accompanist.pager.PagerState;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;

import androidx.compose.runtime.MutableState;

public final class DisposableOnStartObserver implements LifecycleEventObserver {
    public final PagerState $navigator;
    public final MutableState $resumedFlag;
    public final ConsignmentsListViewModel $viewModel;

    public DisposableOnStartObserver(ConsignmentsListViewModel viewModel, PagerState navigator, MutableState resumedFlag) {
        this.$viewModel = viewModel;
        this.$navigator = navigator;
        this.$resumedFlag = resumedFlag;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Log.d("disposable_test", "disposable onStart trigered ");
            // Example: flag true on start, so it becomes FALSE and no fetch happens; the next
            // start sends FetchConsList(currentPage), e.g. FetchConsList(2) on the return-sheet
            // page.
            if (((Boolean) this.$resumedFlag.getValue()).booleanValue()) {
                this.$resumedFlag.setValue(Boolean.FALSE);
                return;
            }
            // The page is read when the event arrives, so the fetch follows whichever tab is
            // showing then.
            this.$viewModel.setEvent(new ConsignmentsListEvent.FetchConsList(this.$navigator.getCurrentPage()));
        }
    }
}
