/*
 * Re-runs NeshanMapViewKt.SignUpNeshanMapView with the flow, modifier, view model and content
 * callback captured at construction. It has the (Composer, Int) shape that Compose restart scopes
 * take.
 */
package app.ui.components;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.Modifier;

import app.signup.SignUpViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

public final class ContentCompositionLambda implements Function2 {
    public final Flow data;

    public final Modifier modifier;

    public final SignUpViewModel owner;

    public final Function1 content;



    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer c = (Composer) obj;
        // obj2 is only touched here: getClass throws NullPointerException if it is null, and its
        // value is otherwise not read.
        obj2.getClass();
        // The flags passed on are ConsignmentStateKt.updateChangedFlags applied to the fixed value
        // 49.
        int c2 = ConsignmentStateKt.updateChangedFlags(49);
        NeshanMapViewKt.SignUpNeshanMapView(this.data, this.modifier, this.owner, this.content, c, c2);
        return Unit.INSTANCE;
    }

    public ContentCompositionLambda(final Flow data, final Modifier modifier, final SignUpViewModel signUpViewModel, final Function1 content, final int i) {
        this.data = data;
        this.modifier = modifier;
        this.owner = signUpViewModel;
        this.content = content;
    }
}
