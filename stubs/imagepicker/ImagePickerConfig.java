// Stand-in for the image picker library (no registry serves it): builds the intent of its picking
// screen (ImagePickerActivity) from the settings the app gives and hands it to the app, which
// launches it.
package imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class ImagePickerConfig {
    public final Fragment fragment;
    /** Largest file size in bytes. */
    public long maxSize;
    /** Crop aspect ratio. */
    public float cropX;
    public float cropY;
    public boolean crop;
    public String[] mimeTypes = new String[0];
    /** Folder the picked image is meant to be kept in. */
    public String saveDir;
    public int maxWidth;
    public int maxHeight;

    public ImagePickerConfig(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Builds the picker intent and gives it to launch. */
    public void start(Function1<? super Intent, ?> launch) {
        // Only mimeTypes and saveDir reach the picker; crop, size and dimension settings are
        // ignored here, unlike the library.
        launch.invoke(new Intent(fragment.requireContext(), ImagePickerActivity.class)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, saveDir));
    }
}
