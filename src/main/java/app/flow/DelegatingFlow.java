/*
 * DataStore decorator over PreferenceData: reads go straight to the delegate's flow, while each
 * update has its transform wrapped in an UpdateTransform before the delegate applies it.
 */
package app.flow;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class DelegatingFlow implements DataStore<PreferenceData> {
    public final DataStore<PreferenceData> delegate;

    public DelegatingFlow(DataStore<PreferenceData> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Flow<PreferenceData> getData() {
        return this.delegate.getData();
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        // The caller's transform is wrapped before it reaches the delegate.
        Function2 wrapped = new UpdateTransform(transform, null);
        DataStore<PreferenceData> delegate = this.delegate;
        // The delegate's updateData result, including a suspension marker, is returned unchanged.
        return delegate.updateData(wrapped, continuation);
    }
}
