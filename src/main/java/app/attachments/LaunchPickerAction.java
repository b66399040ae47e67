/*
 * Starts the system photo picker restricted to images: it first sets the bitmap state to false,
 * then launches the request through the captured launcher, then sets the context state to true.
 */
package app.attachments;

import kotlin.Unit;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LaunchPickerAction implements Function0 {
    public final MutableState bitmap;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState context;

    public LaunchPickerAction(MutableState bitmap, ManagedActivityResultLauncher launcher, MutableState context) {
        this.bitmap = bitmap;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        bitmap.setValue(false);
        // The request is rebuilt on every invoke with the ImageOnly media type, so the picker
        // offers only images.
        PickVisualMediaRequest mediaRequest = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        launcher.launch(mediaRequest);
        context.setValue(true);
        return Unit.INSTANCE;
    }
}
