package consignments;

import anchors.Anchors;
import anchors.DragState;

import functions.Function0;

import app.model2.DisableEnableResponse2;

import runtime.ObservableState;

import app.snackbar.MessageContent;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public StateValueProvider(Object obj, int i5) {
        this.kind = i5;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0:
                DisableEnableResponse2 response = (DisableEnableResponse2) this.target;
                // The snackbar text comes straight from the response message.
                return new ConsignmentsListEffect.ShowSnackBar(response.message, MessageContent.Error, null, 12);
            default:
                DragState dragState = (DragState) this.target;
                ObservableState dragTarget = dragState.dragTarget;
                ObservableState currentValue = dragState.currentValue;
                value = dragTarget.getValue();
                // An explicit drag target wins. Only when it is null is the value derived from the
                // offset and anchors.
                if (value == null) {
                    float offset = dragState.offset.getFloatValue();
                    // A NaN offset means no position yet, so the current value is returned
                    // unchanged.
                    if (!Float.isNaN(offset)) {
                        Object current = currentValue.getValue();
                        Anchors anchorSet = dragState.anchors();
                        float position = anchorSet.positionOf(current);
                        // If the offset already sits on current's anchor, or current has no
                        // position, the result stays at current.
                        if (position != offset && !Float.isNaN(position)) {
                            // The direction flag follows the offset. For example, current anchored
                            // at 0 with offset 40 passes true, and offset -40 passes false.
                            if (position < offset) {
                                value = anchorSet.closestAnchor(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchorSet.closestAnchor(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        // Reached when no anchor lies in that direction, or when no move is
                        // needed. It falls back to current.
                        value = current;
                    } else {
                        value = currentValue.getValue();
                    }
                }
                return value;
        }
    }
}
