package consignments;

import functions.Function0;

import nodes.NodeState;

import result.ErrorResult;

import app.snackbar.MessageContent;

import util.ValueUtils;

import viewstate.StateHolder;
import viewstate.StateSnapshot;

/**
 * kind selects the result. 0 builds an error snackbar from an ErrorResult, 1 selects from a
 * NodeState, and any other kind reads the holder's current snapshot value. target must match the
 * kind or the cast fails.
 */
public final class ConsignmentsListValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ConsignmentsListValueProvider(Object obj, int i5) {
        this.kind = i5;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0:
                String str = ((ErrorResult) this.target).message;
                // A null message becomes an empty string, so the snackbar always gets text.
                if (str == null) {
                    str = "";
                }
                return new ConsignmentsListEffect.ShowSnackBar(str, MessageContent.Error, null, 12);
            case 1:
                NodeState nodeState = (NodeState) this.target;
                return ValueUtils.select(nodeState, nodeState.current);
            default:
                StateHolder stateHolder = (StateHolder) this.target;
                StateSnapshot snapshot = (StateSnapshot) stateHolder.state.getValue();
                value = snapshot.value;
                return value;
        }
    }
}
