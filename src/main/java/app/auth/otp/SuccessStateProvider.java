/*
 * A Function0 whose id selects what it produces. Id 0 builds a success snackbar effect from a
 * LoginStateModel's message. Any other id builds the serial descriptor for kotlin.Unit as an
 * object kind, copying the annotations of the held ObjectSerializer.
 */
package app.auth.otp;

import app.models.LoginStateModel;
import app.snackbar.MessageContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SuccessStateProvider implements Function0 {
    public final int id;
    public final Object target;

    public SuccessStateProvider(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Id 0 needs a LoginStateModel target and returns a success snackbar; any other id needs a
        // ObjectSerializer target.
        switch (this.id) {
            case 0:
                LoginStateModel loginStateModel = (LoginStateModel) this.target;
                return new VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(loginStateModel.message, MessageContent.Success, 12);
            default:
                ObjectSerializer serializer = (ObjectSerializer) this.target;
                // The empty array means the descriptor has no type parameters. The builder adds no
                // elements and only sets the serializer's annotations.
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> { builder.setAnnotations(serializer._annotations); return Unit.INSTANCE; });
        }
    }
}
