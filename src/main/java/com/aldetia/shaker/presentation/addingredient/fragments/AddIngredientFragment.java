/*
 * Shows a form for adding an ingredient, with name and description fields, an image, a floating
 * button and a submit button, inside a bottom sheet whose corner radius follows the slideOffset
 * field. The view model, resolved through Koin on first use, supplies the starting field text and
 * three observed streams: the image path, which is loaded into the image view; whether submit is
 * enabled, which toggles the button; and a navigate-back event, on which the fragment posts an
 * empty result under "requestKey3" and navigates up. Text changes, focus, clicks, layout changes
 * and sheet movement go to listener classes built with this fragment. onCreateView must run before
 * onViewCreated, because every later step reads the binding it stores.
 */
package com.aldetia.shaker.presentation.addingredient.fragments;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import sydelor.listeners.BottomSheetHeightListener;
import sydelor.listeners.FragmentClickHandler;
import sydelor.listeners.FragmentFocusHandler;
import sydelor.listeners.SheetFocusListener;
import addingredient.AddIngredientClickListener;
import addingredient.BottomSheetOffsetListener;
import addingredient.NameTextWatcher;
import addingredient.ValidationTextWatcher;
import app.addingredient.coroutines.AddIngredientViewModel;
import app.push.NavigationEvent;
import androidx.fragment.app.Fragment;
import ui.binding.DialogInputBinding;
import ui.imageloading.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.aldetia.shaker.presentation.base.utils.ImagePickedCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shaker.app.R;

public final class AddIngredientFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only by onCreateView; every later read goes through checkNotNull, so touching it before
     * the view is inflated throws instead of failing silently.
     */
    public DialogInputBinding binding;
    /**
     * Assigned in onViewCreated from the scroll view, so it is unset until the view exists.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Results of launches made through IntentLauncher arrive at the ImagePickedCallback registered
     * in the constructor.
     */
    public final ActivityResultLauncher<Intent> intentLauncher;
    public final ViewOutlineProvider outlineProvider;
    /**
     * Read by outlineProvider on each outline pass: 0 gives the full 16dp corner radius and 1
     * gives square corners.
     */
    public float slideOffset;
    /**
     * NONE mode does no locking, so the first read must not race with another thread; the reads
     * shown all come from lifecycle callbacks and observers.
     */
    public final Lazy viewModel;
    /**
     * SYNCHRONIZED mode lets the first caller resolve the loader under a lock; later reads return
     * the cached instance.
     */
    public final Lazy imageLoader;

    public AddIngredientFragment() {
        // FragmentProvider(this) is the owner producer, so the view model is kept in this
        // fragment's own ViewModelStore and not shared with the activity.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, new FragmentProvider(this), null, null));
        imageLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ImageLoaderProvider(this, null, null));
        // registerForActivityResult must be called before the fragment reaches CREATED, or it
        // throws IllegalStateException, which is why registration happens in the constructor.
        this.intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickedCallback(this, 24));
        this.outlineProvider = new ViewOutlineProvider() {
            // Corner radius shrinks as the sheet slides up; the outline is extended below the view so only the top corners are rounded.
            @Override
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                int width = view.getWidth();
                int height = view.getHeight();
                // The radius goes from 16dp at offset 0 to 8dp at 0.5 and 0 at 1. For example, 16dp at density 2.75 is 44px.
                int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (1.0F - AddIngredientFragment.this.slideOffset) * 16.0F,
                        view.getResources().getDisplayMetrics());
                outline.setRoundRect(0, 0, width, height + radius, radius);
            }
        };
    }

    /**
     * The first call runs ViewModelProvider.invoke(); later calls return the cached instance.
     */
    public final AddIngredientViewModel getViewModel() {
        return (AddIngredientViewModel) this.viewModel.getValue();
    }

    @Override 
    public void onDestroyView() {
        Window window;
        super.onDestroyView();
        Activity activity = getActivity();
        // getActivity() returns null once the fragment is detached, and the window is checked as
        // well, so an absent host skips the mode change instead of throwing.
        if (activity != null && (window = activity.getWindow()) != null) {
            // This replaces the pan mode that onViewCreated sets.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The container is passed only so the root gets the right layout params; attachToRoot is
        // false because the fragment manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_ingredient, viewGroup, false);
        // missingId is updated before each lookup, so if a lookup returns null the exception names
        // that view's resource.
        int missingId = R.id.bottomSheetContainer;
        CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(inflate, R.id.bottomSheetContainer);
        if (coordinatorLayout != null) {
            missingId = R.id.constraint;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.constraint);
            if (constraintLayout != null) {
                missingId = R.id.description;
                AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(inflate, R.id.description);
                if (appCompatEditText != null) {
                    missingId = R.id.fab;
                    FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(inflate, R.id.fab);
                    if (floatingActionButton != null) {
                        missingId = R.id.ingredientImage;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ingredientImage);
                        if (imageView != null) {
                            missingId = R.id.scrollView;
                            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(inflate, R.id.scrollView);
                            if (nestedScrollView != null) {
                                missingId = R.id.submitButton;
                                MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.submitButton);
                                if (materialButton != null) {
                                    missingId = R.id.title;
                                    AppCompatEditText appCompatEditText2 = ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (appCompatEditText2 != null) {
                                        // The inflated root must itself be a ConstraintLayout, or
                                        // this cast throws ClassCastException.
                                        this.binding = new DialogInputBinding((ConstraintLayout) inflate, coordinatorLayout, constraintLayout, appCompatEditText, floatingActionButton, imageView, nestedScrollView, materialButton, appCompatEditText2);
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                        return constraintLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; for example, a layout without
        // the fab view reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            // The keyboard starts hidden, and focusing a field pans the window instead of resizing
            // it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        DialogInputBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The outline alone only shapes the shadow; the setClipToOutline(true) call that follows
        // also clips the scroll content to the rounded shape.
        binding.scrollView.setOutlineProvider(this.outlineProvider);
        DialogInputBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.scrollView.setClipToOutline(true);
        DialogInputBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the scroll view is a
        // direct child of a CoordinatorLayout and carries a BottomSheetBehavior.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(binding3.scrollView);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(binding.scrollView)");
        this.bottomSheetBehavior = behavior;
        BottomSheetOffsetListener offsetListener = new BottomSheetOffsetListener(this);
        // Register the sheet callback only once
        behavior.addBottomSheetCallback(offsetListener);
        DialogInputBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        AppCompatEditText nameInput = binding4.secondaryInput;
        // setRawInputType changes the input class without replacing the key listener.
        nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        nameInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // The saved name is written before the watcher is attached, so restoring the text does not
        // trigger ValidationTextWatcher.
        nameInput.setText(this.getViewModel().name, TextView.BufferType.EDITABLE);
        nameInput.addTextChangedListener(new ValidationTextWatcher(this));
        nameInput.setOnFocusChangeListener(new FragmentFocusHandler(this, 3));
        DialogInputBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        AppCompatEditText nameInput2 = binding5.input;
        // As with the name, the description is restored before NameTextWatcher is attached, so the
        // initial fill triggers no change callback.
        nameInput2.setText(this.getViewModel().description, TextView.BufferType.EDITABLE);
        nameInput2.addTextChangedListener(new NameTextWatcher(this));
        nameInput2.setOnFocusChangeListener(new SheetFocusListener(this, 1));
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and never writes into a binding from an earlier view.
        LiveData image = this.getViewModel().image;
        LifecycleOwner imageOwner = getViewLifecycleOwner();
        // Runs once per image path emitted: clears the view's padding so the loaded image fills
        // it, then loads the path with the ingredient stub passed as a Drawable and the cocktail
        // stub as a resource id.
        final class IngredientImageObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                String imagePath = (String) obj;
                DialogInputBinding binding = AddIngredientFragment.this.binding;
                Intrinsics.checkNotNull(binding);
                ImageView ingredientImage = binding.image;
                Intrinsics.checkNotNullExpressionValue(ingredientImage, "binding.ingredientImage");
                ingredientImage.setPadding(0, 0, 0, 0);
                ImageLoader imageLoader = (ImageLoader) AddIngredientFragment.this.imageLoader.getValue();
                DialogInputBinding binding2 = AddIngredientFragment.this.binding;
                Intrinsics.checkNotNull(binding2);
                ImageView ingredientImage2 = binding2.image;
                Intrinsics.checkNotNullExpressionValue(ingredientImage2, "binding.ingredientImage");
                Context context = AddIngredientFragment.this.requireContext();
                imageLoader.load(imagePath, ingredientImage2, ContextCompat.getDrawable(context, R.drawable.ic_ingredient_stub), R.drawable.ic_coctail_stub);
                return Unit.INSTANCE;
            }

            public IngredientImageObserver() {
                super(1);
            }
        }
        // ObserverWrapper turns the Kotlin function into the Observer that LiveData expects.
        image.observe(imageOwner, new ObserverWrapper(new IngredientImageObserver()));
        DialogInputBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.image.addOnLayoutChangeListener(new BottomSheetHeightListener(this, 1));
        DialogInputBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.image.setOnClickListener(new AddIngredientClickListener(this, 0));
        DialogInputBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.fab.setOnClickListener(new FragmentClickHandler(this, 1));
        // Each emitted value sets the submit button's enabled state directly, so the view model
        // alone decides when submitting is allowed.
        LiveData submitEnabled = this.getViewModel().submitEnabled;
        LifecycleOwner submitOwner = getViewLifecycleOwner();
        final class SubmitEnabledObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Boolean enabled = (Boolean) obj;
                DialogInputBinding binding = AddIngredientFragment.this.binding;
                Intrinsics.checkNotNull(binding);
                Button submitButton = binding.button;
                // A null emission fails this check with an exception before the Boolean is unboxed
                // for setEnabled.
                Intrinsics.checkNotNullExpressionValue(enabled, "it");
                submitButton.setEnabled(enabled);
                return Unit.INSTANCE;
            }

            public SubmitEnabledObserver() {
                super(1);
            }
        }
        submitEnabled.observe(submitOwner, new ObserverWrapper(new SubmitEnabledObserver()));
        DialogInputBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        binding9.button.setOnClickListener(new AddIngredientClickListener(this, 1));
        // Observed with the view lifecycle owner, so each event is handled only while this view
        // exists.
        NavigationEvent navigatePopBack = this.getViewModel().navigateBack;
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        final class NavigateBackObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // The result is set before navigating up, so a listener on "requestKey3" receives
                // it when its fragment becomes active; the empty bundle only signals that the flow
                // finished.
                FragmentKt.setFragmentResult(AddIngredientFragment.this, "requestKey3", BundleKt.bundleOf());
                NavHostFragment.findNavController(AddIngredientFragment.this).navigateUp();
                return Unit.INSTANCE;
            }

            public NavigateBackObserver() {
                super(1);
            }
        }
        navigatePopBack.observe(owner, new ObserverWrapper(new NavigateBackObserver()));
    }
}
