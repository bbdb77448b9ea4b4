/*
 * Routes a click to one action, chosen by a kind fixed at construction: opening an image picker,
 * navigating up or forward, reloading a web page, deleting the shown cocktail or ingredient
 * through its view model, clearing a search field, or expanding a bottom sheet. Each branch casts
 * the stored target to its expected type and acts on it once per click. No branch keeps state
 * between clicks.
 */
package sydelor.listeners;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;

import app.cocktail.viewmodel.CocktailViewModel;
import app.cocktail.viewmodel.DeleteCocktailCoroutine;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import com.aldetia.shaker.presentation.addcocktails.fragments.IntentLauncher;
import imagepicker.ImagePickerConfig;
import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment;
import com.aldetia.shaker.presentation.browser.fragments.ShakerBrowserFragment;
import com.aldetia.shaker.presentation.cocktail.fragments.CocktailFragment;
import com.aldetia.shaker.presentation.ingredient.fragments.IngredientFragment;
import com.aldetia.shaker.presentation.selectingredient.fargments.SelectIngredientFragment;
import com.aldetia.shaker.presentation.shake.fragments.ShakeFragment;
import com.shaker.app.R;
import app.ingredient.viewmodel.DeleteIngredientContinuation;
import app.ingredient.viewmodel.IngredientViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.viewholders.SearchViewHolder;
import app.support.SupportUtils;

import java.io.File;
import java.util.Objects;

/**
 * One click handler shared by several screens. target must match kind: 0 SydeLorFragment, 1
 * AddIngredientFragment, 2 ShakerBrowserFragment, 3 CocktailFragment, 4 IngredientFragment, 5
 * SelectIngredientFragment, 6 SearchViewHolder, and any other value ShakeFragment. A mismatch
 * throws ClassCastException on the click, not at construction.
 */
public final class FragmentClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object so one class serves unrelated targets; the cast to the real type happens in
     * onClick.
     */
    public final Object target;

    public FragmentClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SydeLorFragment sydeLorFragment = (SydeLorFragment) this.target;
                Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
                // Pick a PNG or JPEG image and store it in the app's ImagePicker folder
                ImagePickerConfig imagePicker = new ImagePickerConfig(sydeLorFragment);
                // 512 * 1024L is 524288. Every option is set on the config before start is called
                // at the end of this case.
                imagePicker.maxSize = 512 * 1024L;
                imagePicker.cropX = 1.0f;
                imagePicker.cropY = 1.0f;
                imagePicker.crop = true;
                imagePicker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                // The folder sits under getFilesDir(), the app's private internal storage.
                // requireContext throws IllegalStateException if the fragment is not attached.
                imagePicker.saveDir = new File(sydeLorFragment.requireContext().getFilesDir(), "ImagePicker").getAbsolutePath();
                imagePicker.maxWidth = 700;
                imagePicker.maxHeight = 700;
                imagePicker.start(new IntentLauncher(sydeLorFragment));
                return;
            case 1:
                AddIngredientFragment addIngredientFragment = (AddIngredientFragment) this.target;
                Intrinsics.checkNotNullParameter(addIngredientFragment, "this$0");
                // Pops the back stack of this fragment's NavController.
                NavHostFragment.findNavController(addIngredientFragment).navigateUp();
                return;
            case 2:
                ShakerBrowserFragment shakerBrowserFragment = (ShakerBrowserFragment) this.target;
                int browserMode = ShakerBrowserFragment.DEFAULT_MODE;
                // Reloads whatever page the WebView in the binding's contentView currently shows.
                Intrinsics.checkNotNullParameter(shakerBrowserFragment, "this$0");
                ((WebView) shakerBrowserFragment.getBinding().contentView).reload();
                return;
            case 3:
                CocktailFragment cocktailFragment = (CocktailFragment) this.target;
                Intrinsics.checkNotNullParameter(cocktailFragment, "this$0");
                CocktailViewModel cocktailViewModel = cocktailFragment.getViewModel();
                // Fails fast with NullPointerException if the fragment has no view model.
                Objects.requireNonNull(cocktailViewModel);
                // The delete job runs in the view model's viewModelScope, so it keeps going after
                // the click returns and is cancelled when the view model is cleared. What it
                // deletes is decided inside DeleteCocktailCoroutine.
                SupportUtils.launch(ViewModelKt.getViewModelScope(cocktailViewModel), null, 0, new DeleteCocktailCoroutine(cocktailViewModel, null), 3, null);
                return;
            case 4:
                IngredientFragment ingredientFragment = (IngredientFragment) this.target;
                Intrinsics.checkNotNullParameter(ingredientFragment, "this$0");
                IngredientViewModel ingredientViewModel = ingredientFragment.getViewModel();
                Objects.requireNonNull(ingredientViewModel);
                // Same pattern as kind 3, with DeleteIngredientContinuation on the ingredient view
                // model.
                SupportUtils.launch(ViewModelKt.getViewModelScope(ingredientViewModel), null, 0, new DeleteIngredientContinuation(ingredientViewModel, null), 3, null);
                return;
            case 5:
                SelectIngredientFragment selectIngredientFragment = (SelectIngredientFragment) this.target;
                Intrinsics.checkNotNullParameter(selectIngredientFragment, "this$0");
                // Navigates by action id with a null Bundle, so the destination gets no arguments
                // from here.
                NavHostFragment.findNavController(selectIngredientFragment).navigate(R.id.action_selectIngredientFragment_to_addIngredientFragment, null);
                return;
            case 6:
                SearchViewHolder searchViewHolder = (SearchViewHolder) this.target;
                Intrinsics.checkNotNullParameter(searchViewHolder, "this$0");
                // setText notifies any TextWatcher on the search field, so clearing it here acts
                // like the user erasing the text.
                searchViewHolder.binding.searchField.setText("", TextView.BufferType.EDITABLE);
                return;
            default:
                ShakeFragment shakeFragment = (ShakeFragment) this.target;
                Intrinsics.checkNotNullParameter(shakeFragment, "this$0");
                // Every unknown kind lands here, so a wrong kind with a target that is not a
                // ShakeFragment fails on this cast.
                shakeFragment.expandBottomSheet();
                return;
        }
    }
}
