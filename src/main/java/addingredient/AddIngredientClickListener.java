/*
 * Sends each click on the add-ingredient screen down one of two paths, chosen by an integer fixed
 * when the listener is built. Both paths read the fragment held in a final field: one builds and
 * starts a configured image picker for it, and the other launches a save coroutine in the
 * fragment's view model scope.
 */
package addingredient;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;
import com.aldetia.shaker.presentation.addingredient.fragments.IntentLauncher;

import java.io.File;
import java.util.Objects;

import app.addingredient.coroutines.AddIngredientViewModel;
import app.addingredient.coroutines.SaveIngredientContinuation;
import app.support.SupportUtils;

import kotlin.jvm.internal.Intrinsics;

import imagepicker.ImagePickerConfig;

public final class AddIngredientClickListener implements View.OnClickListener
{
    /**
     * Read on every click and compared only against 0, so any nonzero value behaves the same.
     */
    public final int kind;
    public final AddIngredientFragment fragment;

    public AddIngredientClickListener(AddIngredientFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 opens the image picker, any other kind saves the ingredient.
    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                {
                    AddIngredientFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ImagePickerConfig config = new ImagePickerConfig(fragment);
                    // 512 * 1024 evaluates to 524288, as a long because of the L suffix.
                    config.maxSize = 512 * 1024L;
                    config.cropX = 1.0F;
                    config.cropY = 1.0F;
                    config.crop = true;
                    // Only PNG and JPEG MIME types are offered; both "image/jpg" and "image/jpeg"
                    // are listed.
                    config.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    // Picked images go into an "ImagePicker" folder under getFilesDir() of
                    // fragment.requireContext().
                    config.saveDir = new File(fragment.requireContext().getFilesDir(), "ImagePicker").getAbsolutePath();
                    config.maxWidth = 700;
                    config.maxHeight = 700;
                    // All config fields must be set before this call; the launcher wraps the same
                    // fragment that built the config.
                    config.start(new IntentLauncher(fragment));
                    return;
                }
            default:
                {
                    AddIngredientFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AddIngredientViewModel viewModel = fragment.getViewModel();
                    // Throws NullPointerException before anything is launched if the fragment
                    // returns no view model.
                    Objects.requireNonNull(viewModel);
                    // Runs in the androidx viewModelScope, so the save is cancelled when the view
                    // model is cleared, not when this view goes away.
                    SupportUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SaveIngredientContinuation(viewModel), 3, null);
                    return;
                }
        }
    }
}
