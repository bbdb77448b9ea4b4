/*
 * Turns a click on the SydeLorFragment screen into one of two results: leaving the screen, or
 * starting a job on the fragment's view model. The fragment is read only at click time, and
 * nothing is kept between clicks.
 */
package sydelor.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;

import sydelor.SydeLorViewModel;
import cocktailform.SydeLorViewModelCoroutine;
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment;
import kotlin.jvm.internal.Intrinsics;
import app.support.SupportUtils;

import java.util.Objects;

/**
 * Click handler for SydeLorFragment. kind is fixed at construction and picks the action.
 */
public final class SydeLorClickListener implements View.OnClickListener {
    public final int kind;
    public final SydeLorFragment fragment;

    public SydeLorClickListener(SydeLorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 goes through the fragment's NavController. Kind 1 and every other value
        // start SydeLorViewModelCoroutine on the view model's scope.
        switch (kind) {
            case 0:
                SydeLorFragment sydeLorFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sydeLorFragment, "this$0");
                NavHostFragment.findNavController(sydeLorFragment).navigateUp();
                return;
            case 1:
            default:
                SydeLorFragment sydeLorFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(sydeLorFragment2, "this$0");
                SydeLorViewModel viewModel = sydeLorFragment2.getViewModel();
                // Throws NullPointerException at once if getViewModel returns null, before any job
                // starts.
                Objects.requireNonNull(viewModel);
                // The coroutine runs in viewModelScope, so it outlives this click and is cancelled
                // when the view model is cleared. Repeated clicks launch separate jobs.
                SupportUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SydeLorViewModelCoroutine(viewModel, null), 3, null);
                return;
        }
    }
}
