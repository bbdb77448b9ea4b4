/*
 * Builds and runs a form for adding a cocktail, shown as a bottom sheet whose top corners round
 * off as it slides. onCreateView inflates the layout and stores the view binding. onViewCreated
 * then wires that binding to the view model: the title and description fields, LiveData observers
 * for the image URL and the submit button state, a navigate-up event, and a fragment-result
 * listener that applies a chosen ingredient. Cooking steps are rows added and removed at run time
 * in one container, so there is always an empty row after the last filled step. The binding is
 * shared by every method and is null until onCreateView has run, so each use checks it first. The
 * slideOffset field is read by the outline provider whenever the outline is recomputed.
 */
package com.aldetia.shaker.presentation.addcocktails.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.text.InputType;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.aldetia.shaker.presentation.base.utils.ImagePickedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldetia.shaker.data.models.Ingredient;
import com.shaker.app.R;



import ui.binding.FormViewBinding;
import ui.binding.ItemRowBinding;

import app.push.NavigationEvent;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.gson.Gson;

import ui.imageloading.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import sydelor.listeners.BottomSheetCallback;
import sydelor.listeners.SydeLorClickListener;
import listeners.DescriptionWatcher;
import sydelor.listeners.FragmentFocusHandler;
import sydelor.listeners.FragmentClickHandler;
import sydelor.listeners.BottomSheetLayoutListener;
import sydelor.listeners.IngredientsLoader;
import sydelor.listeners.BottomSheetHeightListener;
import sydelor.listeners.ScrollKeyboardHideListener;
import sydelor.listeners.NameTextWatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.support.SupportUtils;
import kotlin.Unit;

import sydelor.SydeLorViewModel;
import viewmodels.SelectIngredientCoroutine;

public final class SydeLorFragment extends Fragment {
   public static final int defaultIndex;
   /**
    * Created in SYNCHRONIZED mode, so the first getValue call builds the loader once even if
    * several threads ask for it.
    */
   public final Lazy imageLoader;
   /**
    * Registered in the constructor because registerForActivityResult must be called before the
    * fragment reaches STARTED; a later call throws IllegalStateException.
    */
   public final ActivityResultLauncher<Intent> intentLauncher;
   /**
    * Assigned in onCreateView; every reader runs checkNotNull on it first, so a read before that
    * point throws instead of returning stale views.
    */
   public FormViewBinding binding;
   /**
    * Set in onViewCreated from the scroll view, which the layout must place inside a
    * CoordinatorLayout as a bottom sheet.
    */
   public BottomSheetBehavior<View> bottomSheetBehavior;
   /**
    * Built with LazyThreadSafetyMode.NONE, so it has no locking and must only be read from one
    * thread; getViewModel is the only reader shown.
    */
   public final Lazy viewModel;
   /**
    * Read by outlineProvider; values from 0 to 1 give corner radii from 16dp down to 0.
    */
   public float slideOffset;
   /**
    * Installed on the scroll view in onViewCreated, together with clipToOutline.
    */
   public final ViewOutlineProvider outlineProvider;

   static {
      defaultIndex = 0;
   }

   public SydeLorFragment() {
      FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
      // The view model is read through Lazy.getValue in getViewModel, not through a field set
      // here.
      this.viewModel = SupportUtils.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, ownerProvider, null, null));
      this.imageLoader = SupportUtils.createStrategy(LazyThreadSafetyMode.SYNCHRONIZED, new ImageLoaderProvider(this, null, null));
      this.intentLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickedCallback(this, 23));
      // Rounds the top corners of the sheet; the radius shrinks as the sheet slides up.
      this.outlineProvider = new ViewOutlineProvider() {
         @Override
         public void getOutline(View view, Outline outline) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(outline, "outline");
            int width = view.getWidth();
            int height = view.getHeight();
            // At slideOffset 0 the radius is 16dp, at 0.5 it is 8dp, and at 1 it is
            // 0. At a density of 2.0, 16dp becomes 32px, and the int cast truncates any fraction.
            int radius = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F * (1.0F - SydeLorFragment.this.slideOffset), view.getResources().getDisplayMetrics());
            // The rectangle extends past the bottom of the view by the radius, so the rounded
            // bottom corners fall outside the view and only the top corners show as rounded. For
            // example, width 1080, height 1500 and radius 32 give a rectangle from (0,0) to
            // (1080,1532).
            outline.setRoundRect(0, 0, width, height + radius, radius);
         }
      };
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View rootView = inflater.inflate(R.layout.fragment_add_cocktail, container, false);
      int missingId = R.id.bottomSheetContainer;
      CoordinatorLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, R.id.bottomSheetContainer);
      if (bottomSheetContainer != null) {
         missingId = R.id.cocktailImage;
         ImageView cocktailImage = ViewBindings.findChildViewById(rootView, R.id.cocktailImage);
         if (cocktailImage != null) {
            missingId = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.constraint);
            if (constraint != null) {
               missingId = R.id.description;
               AppCompatEditText description = ViewBindings.findChildViewById(rootView, R.id.description);
               if (description != null) {
                  missingId = R.id.fab;
                  FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
                  if (fab != null) {
                     missingId = R.id.ingredients;
                     AppCompatTextView ingredients = ViewBindings.findChildViewById(rootView, R.id.ingredients);
                     if (ingredients != null) {
                        missingId = R.id.ingredientsContainer;
                        LinearLayout ingredientsContainer = ViewBindings.findChildViewById(rootView, R.id.ingredientsContainer);
                        if (ingredientsContainer != null) {
                           missingId = R.id.method;
                           AppCompatTextView method = ViewBindings.findChildViewById(rootView, R.id.method);
                           if (method != null) {
                              missingId = R.id.methodContainer;
                              LinearLayout methodContainer = ViewBindings.findChildViewById(rootView, R.id.methodContainer);
                              if (methodContainer != null) {
                                 missingId = R.id.scrollView;
                                 NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                 if (scrollView != null) {
                                    missingId = R.id.submitButton;
                                    MaterialButton submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
                                    if (submitButton != null) {
                                       missingId = R.id.title;
                                       AppCompatEditText title = ViewBindings.findChildViewById(rootView, R.id.title);
                                       if (title != null) {
                                          // The binding is stored before its root is returned, so
                                          // onViewCreated can already use it.
                                          ConstraintLayout root = (this.binding = new FormViewBinding((ConstraintLayout)rootView, bottomSheetContainer, cocktailImage, constraint, description, fab, ingredients, ingredientsContainer, method, methodContainer, scrollView, submitButton, title)).getRoot();
                                          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                          return root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, if the description view is absent,
      // missingId is R.id.description and the message names that resource.
      String resourceName = rootView.getResources().getResourceName(missingId);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      Activity activity = this.getActivity();
      if (activity != null) {
         Window window = activity.getWindow();
         if (window != null) {
            // The mode is set on the activity window, so it stays in force for later screens until
            // something sets another mode.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      Activity activity = this.getActivity();
      if (activity != null) {
         Window window = activity.getWindow();
         if (window != null) {
            // The window pans to keep the focused field above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
         }
      }

      // Receives the bundle sent under "selectIngredient". getInt yields 0 when "index" is absent,
      // while a missing "ingredient" string makes checkNotNull throw. The update runs in the view
      // model's scope, so it is cancelled only when the view model is cleared, not when the view
      // is destroyed.
      final class SelectIngredientListener extends Lambda implements Function2 {
         @Override
         public Object invoke(Object keyValue, Object bundleValue) {
            String key = (String)keyValue;
            Bundle bundle = (Bundle)bundleValue;
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            int index = bundle.getInt("index");
            String ingredient = bundle.getString("ingredient");
            SydeLorFragment fragment = SydeLorFragment.this;
            SydeLorViewModel viewModel = fragment.getViewModel();
            Intrinsics.checkNotNull(ingredient);
            Objects.requireNonNull(viewModel);
            SupportUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SelectIngredientCoroutine(viewModel, ingredient, index, null), 3, null);
            return Unit.INSTANCE;
         }

         public SelectIngredientListener() {
            super(2);
         }
      }
      // Registered with this fragment as the lifecycle owner, so results are delivered only while
      // it is at least STARTED.
      FragmentKt.setFragmentResultListener(this, "selectIngredient", new SelectIngredientListener());
      FormViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The outline alone affects only the shadow; clipToOutline, set next, also clips the sheet's
      // content to the rounded shape.
      viewBinding.scrollView.setOutlineProvider(this.outlineProvider);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      viewBinding.scrollView.setClipToOutline(true);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // BottomSheetBehavior.from throws IllegalArgumentException if the scroll view is not a child
      // of a CoordinatorLayout, or if its layout params carry no BottomSheetBehavior.
      BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBinding.scrollView);
      Intrinsics.checkNotNullExpressionValue(behavior, "from(binding.scrollView)");
      this.bottomSheetBehavior = behavior;
      BottomSheetCallback sheetCallback = new BottomSheetCallback(this);
      // Registers the sheet callback only once.
      behavior.addBottomSheetCallback(sheetCallback);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The title input is the binding's accessoryView cast to an edit text.
      AppCompatEditText titleInput = (AppCompatEditText)viewBinding.accessoryView;
      // setRawInputType changes the keyboard type without changing how the view lays out its text.
      titleInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
      titleInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
      // The text is restored from the view model before the watcher is attached, so filling the
      // field does not report the saved value back as an edit.
      titleInput.setText(this.getViewModel().cocktailName, TextView.BufferType.EDITABLE);
      titleInput.addTextChangedListener(new NameTextWatcher(this));
      titleInput.setOnFocusChangeListener(new FragmentFocusHandler(this, 1));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The description input is the binding's content view; like the title, it is filled before
      // its watcher is added.
      AppCompatEditText descriptionInput = (AppCompatEditText)viewBinding.content;
      descriptionInput.setText(this.getViewModel().description, TextView.BufferType.EDITABLE);
      descriptionInput.addTextChangedListener(new DescriptionWatcher(this));
      descriptionInput.setOnFocusChangeListener(new FragmentFocusHandler(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The listener gets the fragment's root view as well as the fragment.
      viewBinding.scrollView.setOnScrollChangeListener(new ScrollKeyboardHideListener(view, this));
      LiveData imageUrl = this.getViewModel().imageUrl;
      // Observing with the view lifecycle owner removes the observer when the view is destroyed,
      // so a recreated view does not collect duplicate observers.
      LifecycleOwner imageOwner = this.getViewLifecycleOwner();
      // On each URL it clears the image view's padding, then asks the loader to load the URL into
      // that view. The loader is passed the cocktail stub as a drawable and as a resource ID.
      final class ImageUrlObserver extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            String url = (String)value;
            FormViewBinding imageBinding = SydeLorFragment.this.binding;
            Intrinsics.checkNotNull(imageBinding);
            View cocktailImage = imageBinding.image;
            Intrinsics.checkNotNullExpressionValue(cocktailImage, "binding.cocktailImage");
            cocktailImage.setPadding(0, 0, 0, 0);
            ImageLoader loader = (ImageLoader)SydeLorFragment.this.imageLoader.getValue();
            FormViewBinding targetBinding = SydeLorFragment.this.binding;
            Intrinsics.checkNotNull(targetBinding);
            ImageView imageView = targetBinding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.cocktailImage");
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the LiveData emits.
            Context context = SydeLorFragment.this.requireContext();
            loader.load(url, imageView, ContextCompat.getDrawable(context, R.drawable.ic_coctail_stub), R.drawable.ic_coctail_stub);
            return Unit.INSTANCE;
         }

         public ImageUrlObserver() {
            super(1);
         }
      }
      ImageUrlObserver imageUrlObserver = new ImageUrlObserver();
      imageUrl.observe(imageOwner, new FunctionObserver(imageUrlObserver));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // Runs each time the image view's bounds change.
      viewBinding.image.addOnLayoutChangeListener(new BottomSheetLayoutListener(this));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      viewBinding.image.setOnClickListener(new FragmentClickHandler(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      viewBinding.fab.setOnClickListener(new SydeLorClickListener(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((LinearLayout)viewBinding.secondaryView).addOnLayoutChangeListener(new BottomSheetHeightListener(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((LinearLayout)viewBinding.primaryView).post(new IngredientsLoader(this, 0));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((LinearLayout)viewBinding.secondaryView).post(new IngredientsLoader(this, 1));
      LiveData submitEnabled = this.getViewModel().submitEnabled;
      LifecycleOwner submitOwner = this.getViewLifecycleOwner();
      // Mirrors the submitEnabled LiveData onto the submit button; a null value makes
      // checkNotNullExpressionValue throw.
      final class SubmitStateObserver extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            Boolean enabled = (Boolean)value;
            FormViewBinding submitBinding = SydeLorFragment.this.binding;
            Intrinsics.checkNotNull(submitBinding);
            Button submitButton = (MaterialButton)submitBinding.actionView;
            Intrinsics.checkNotNullExpressionValue(enabled, "it");
            submitButton.setEnabled(enabled);
            return Unit.INSTANCE;
         }

         public SubmitStateObserver() {
            super(1);
         }
      }
      SubmitStateObserver submitStateObserver = new SubmitStateObserver();
      submitEnabled.observe(submitOwner, new FunctionObserver(submitStateObserver));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((MaterialButton)viewBinding.actionView).setOnClickListener(new SydeLorClickListener(this, 1));
      NavigationEvent navigateUp = this.getViewModel().navigateUp;
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
      // The emitted value is ignored. An empty result is set under "requestKey2" before navigating
      // up, so the previous destination can receive it when it becomes active again.
      final class NavigateUpObserver extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            Void ignored = (Void)value;
            FragmentKt.setFragmentResult(SydeLorFragment.this, "requestKey2", BundleKt.bundleOf());
            NavHostFragment.findNavController(SydeLorFragment.this).navigateUp();
            return Unit.INSTANCE;
         }

         public NavigateUpObserver() {
            super(1);
         }
      }
      NavigateUpObserver navigateUpObserver = new NavigateUpObserver();
      navigateUp.observe(lifecycleOwner, new FunctionObserver(navigateUpObserver));
   }

   /**
    * Inflates one step row into the step container with attachToRoot false, then appends it with
    * addView, so the row gets the container's layout params and becomes its last child. The row is
    * added before its children are checked, so it is already in the container if the missing-view
    * exception is thrown.
    */
   public final ItemRowBinding inflateMethodRow() {
      LayoutInflater inflater = this.getLayoutInflater();
      FormViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ViewGroup methodContainer = (LinearLayout)viewBinding.secondaryView;
      View rowView = inflater.inflate(R.layout.layout_add_cocktail_method, methodContainer, false);
      methodContainer.addView(rowView);
      int missingId = R.id.counterBackground;
      View counterBackground = ViewBindings.findChildViewById(rowView, R.id.counterBackground);
      if (counterBackground != null) {
         missingId = R.id.step;
         AppCompatTextView step = ViewBindings.findChildViewById(rowView, R.id.step);
         if (step != null) {
            missingId = R.id.text;
            AppCompatEditText text = ViewBindings.findChildViewById(rowView, R.id.text);
            if (text != null) {
               ItemRowBinding rowBinding = new ItemRowBinding((ConstraintLayout)rowView, counterBackground, step, text);
               // Each step row gets a Done action and a plain text keyboard, like the title field.
               text.setImeOptions(EditorInfo.IME_ACTION_DONE);
               text.setRawInputType(InputType.TYPE_CLASS_TEXT);
               return rowBinding;
            }
         }
      }

      String resourceName = rowView.getResources().getResourceName(missingId);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }

   /**
    * Appends one empty step row and attaches a focus handler and a text watcher to it. The watcher
    * can call this method again, so rows are added one edit at a time, never in a loop.
    */
   public final void addMethodField() {
      final ItemRowBinding methodBinding = this.inflateMethodRow();
      ((AppCompatEditText)methodBinding.detailView).setOnFocusChangeListener(new FragmentFocusHandler(this, 2));
      TextView methodText = (AppCompatEditText)methodBinding.detailView;
      Intrinsics.checkNotNullExpressionValue(methodText, "methodFieldBinding.text");
      methodText.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            SydeLorFragment fragment = SydeLorFragment.this;
            SydeLorViewModel viewModel = fragment.getViewModel();
            FormViewBinding viewBinding = SydeLorFragment.this.binding;
            Intrinsics.checkNotNull(viewBinding);
            // The row's index is looked up on every edit rather than kept from creation, so it
            // matches the row's place in the container at that moment.
            int position = ((LinearLayout)viewBinding.secondaryView).indexOfChild(methodBinding.getRoot());
            viewModel.updateMethod(position, String.valueOf(s));
            // Any non-empty text counts as filled, including whitespace only.
            boolean hasText;
            if (String.valueOf(s).length() > 0) {
               hasText = true;
            } else {
               hasText = false;
            }

            // A filled last step adds a new empty row; clearing a step drops the last row.
            if (hasText) {
               viewBinding = SydeLorFragment.this.binding;
               Intrinsics.checkNotNull(viewBinding);
               position = ((LinearLayout)viewBinding.secondaryView).indexOfChild(methodBinding.getRoot());
               FormViewBinding countBinding = SydeLorFragment.this.binding;
               Intrinsics.checkNotNull(countBinding);
               // With 3 rows, typing into the row at index 2 matches 3 - 1 and adds a fourth row.
               // Typing into index 0 adds nothing.
               if (position == ((LinearLayout)countBinding.secondaryView).getChildCount() - 1) {
                  SydeLorFragment.this.addMethodField();
               }
            } else {
               viewBinding = SydeLorFragment.this.binding;
               Intrinsics.checkNotNull(viewBinding);
               // The last row is removed whichever row was cleared: clearing index 0 with 3 rows
               // removes index 2. The check keeps at least one row.
               if (((LinearLayout)viewBinding.secondaryView).getChildCount() > 1) {
                  viewBinding = SydeLorFragment.this.binding;
                  Intrinsics.checkNotNull(viewBinding);
                  LinearLayout methods = (LinearLayout)viewBinding.secondaryView;
                  viewBinding = SydeLorFragment.this.binding;
                  Intrinsics.checkNotNull(viewBinding);
                  methods.removeViewAt(((LinearLayout)viewBinding.secondaryView).getChildCount() - 1);
               }
            }

         }
      });
   }

   /**
    * The first call builds the view model through the lazy set up in the constructor; later calls
    * return the same instance.
    */
   public final SydeLorViewModel getViewModel() {
      return (SydeLorViewModel)this.viewModel.getValue();
   }

   /**
    * Turns the current ingredients LiveData value into a JSON array of ingredient names. For two
    * ingredients named Rum and Lime it returns ["Rum","Lime"]. A null value gives an empty list
    * and so "[]".
    */
   public static final String ingredientNamesToJson(SydeLorFragment fragment) {
      Iterable ingredients = (List<Ingredient>)fragment.getViewModel().ingredients.getValue();
      Object list;
      if (ingredients != null) {
         // collectionSizeOrDefault gives the collection's size when the value is a Collection, and
         // 10 otherwise, as the list's starting capacity.
         ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
         list = names;
         for (Ingredient ingredient : (Iterable<Ingredient>)ingredients) {
            names.add(ingredient.getName());
         }
      } else {
         list = EmptyList.INSTANCE;
      }

      // A new Gson instance is created on every call.
      String json = (new Gson()).toJson(list);
      Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
      return json;
   }
}
