/*
 * Shows a grid of ingredients under a title row and a search row, and returns the picked
 * ingredient to the previous screen. The view model, image loader and navigation arguments are
 * lazy, and Koin resolves the view model with the navigation argument viewModelParameter as its
 * parameter. onCreateView builds the binding; onViewCreated then joins the header, search and
 * ingredient adapters in one ConcatAdapter, observes the view model's ingredient list, and links
 * search queries and a fragment-result listener to view-model coroutines. Tapping an ingredient
 * posts its id and the navigation index as the "selectIngredient" result, then navigates up.
 */
package com.aldetia.shaker.presentation.selectingredient.fargments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldetia.shaker.data.models.Ingredient;
import com.shaker.app.R;

import sydelor.listeners.FragmentClickHandler;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import app.support.SupportUtils;
import kotlin.Unit;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import ui.imageloading.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.aldetia.shaker.presentation.selectingredient.viewmodel.IngredientViewModel;
import com.aldetia.shaker.presentation.selectingredient.viewmodel.LoadIngredientsCoroutine;
import com.aldetia.shaker.presentation.selectingredient.viewmodel.SearchIngredientsCoroutine;
import app.presentation.adapters.Header;
import app.presentation.adapters.HeaderAdapter;
import app.presentation.adapters.IngredientAdapter;
import app.presentation.adapters.SearchAdapter;
import app.presentation.adapters.SearchItem;
import ui.binding.ListWithFabBinding;

import java.util.List;
import java.util.Objects;
import org.koin.core.parameter.ParametersHolderKt;

public final class SelectIngredientFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by onCreateView; onViewCreated reads it and checks it for null before each use.
     */
    public ListWithFabBinding binding;
    /**
     * These two adapters are built in onViewCreated, not at construction, so they stay null until
     * a view exists; the explicit checks below turn an earlier read into
     * UninitializedPropertyAccessException.
     */
    public SearchAdapter searchIngredientsListAdapter;
    public ConcatAdapter ingredientsPageAdapter;

    /**
     * Supplies Koin's parameters for the view model, and because it reads navArgs, the arguments
     * Bundle must exist when the view model is first requested.
     */
    private final class ViewModelParametersProvider extends Lambda implements Function0 {
        ViewModelParametersProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ParametersHolderKt.parametersOf(((SelectIngredientFragmentArgs) navArgs.getValue()).viewModelParameter);
        }
    }

    /**
     * NONE does no locking, so the first read must not race with another thread.
     */
    public final Lazy viewModel = SupportUtils.createStrategy(LazyThreadSafetyMode.NONE,
            new ViewModelFactoryProvider(this, null, new FragmentOwnerProvider(this),
                    null, new ViewModelParametersProvider()));
    /**
     * SYNCHRONIZED creates the loader once under a lock; ingredientsAdapter below already reads it
     * while the fragment is being constructed.
     */
    public final Lazy imageLoader = SupportUtils.createStrategy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ImageLoaderProvider(this, null, null));
    /**
     * On first getValue, parses SelectIngredientFragmentArgs from the Bundle that
     * FragmentArgumentsProvider returns.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(SelectIngredientFragmentArgs.class),
            new FragmentArgumentsProvider(this));

    /**
     * Adapter for the page-title row; its three function slots get no-op lambdas, and it is built
     * once per fragment, not once per view.
     */
    public final HeaderAdapter headerAdapter = new HeaderAdapter(EmptyLambdaOne.INSTANCE, null,
            false, null, EmptyLambdaTwo.INSTANCE, EmptyLambdaThree.INSTANCE);
    /**
     * Runs when an ingredient is chosen. It posts a result under "selectIngredient" holding the
     * index from navArgs and the ingredient's id, then pops back; a null view or ingredient throws
     * before anything is posted.
     */
    private final class AddIngredientHandler extends Lambda implements Function2 {
        AddIngredientHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            View view = (View) p1;
            Ingredient ingredient = (Ingredient) p2;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(ingredient, "it");
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("index", ((SelectIngredientFragmentArgs) navArgs.getValue()).index);
            pairs[1] = new Pair<>("ingredient", ingredient.getId());
            // The result is stored before navigateUp, so it is pending when the previous screen's
            // listener for "selectIngredient" becomes active.
            FragmentKt.setFragmentResult(
                    SelectIngredientFragment.this,
                    "selectIngredient",
                    BundleKt.bundleOf(pairs));
            NavHostFragment.findNavController(SelectIngredientFragment.this).navigateUp();
            return Unit.INSTANCE;
        }
    }
    /**
     * Must stay below imageLoader. Field initializers run in order, and reading it
     * earlier would hit a null field.
     */
    public final IngredientAdapter ingredientsAdapter = new IngredientAdapter(
            (ImageLoader) imageLoader.getValue(),
            false, new AddIngredientHandler(), null);

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_select_ingredient, container, false);
        // Id of the first child view that could not be found, used in the error message
        int missingId = R.id.addIngredient;
        // Only two children are checked: missingId stays addIngredient if the button is absent,
        // and changes only when the button exists but the list does not.
        FloatingActionButton addIngredient = ViewBindings.findChildViewById(view,
                R.id.addIngredient);
        if (addIngredient != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            RecyclerView ingredientsList = ViewBindings.findChildViewById(view,
                    R.id.ingredientsList);
            if (ingredientsList != null) {
                // The ConstraintLayout root goes into both the first and third constructor
                // positions.
                ConstraintLayout bindingRoot = (binding = new ListWithFabBinding(root, addIngredient, root,
                        ingredientsList)).getRoot();
                Intrinsics.checkNotNullExpressionValue(bindingRoot, "binding.root");
                return bindingRoot;
            }
            // Reached when the button was found but the list was not.
            missingId = R.id.ingredientsList;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listens for the fragment result "requestKey3"; any such result, whatever its bundle,
        // reloads the ingredients by launching LoadIngredientsCoroutine in the view model's scope.
        final class RequestResultListener extends Lambda implements Function2 {
            RequestResultListener() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                String key = (String) p1;
                Bundle bundle = (Bundle) p2;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                IngredientViewModel ingredientViewModel = getViewModel();
                Objects.requireNonNull(ingredientViewModel);
                SupportUtils.launch(ViewModelKt.getViewModelScope(ingredientViewModel), null, 0,
                        new LoadIngredientsCoroutine(ingredientViewModel, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(
                this,
                "requestKey3",
                new RequestResultListener());

        // Observing with the view lifecycle owner stops updates when the view is destroyed, and
        // each new view registers its own observer.
        LiveData ingredients = this.getViewModel().ingredients;
        LifecycleOwner owner = this.getViewLifecycleOwner();

        // Each emitted list replaces the ingredient adapter's contents, and ListAdapter diffs it
        // against the current list.
        final class IngredientsObserver extends Lambda implements Function1 {
            IngredientsObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                List list = (List) p1;
                ingredientsAdapter.submitList(list, (Runnable) null);
                return Unit.INSTANCE;
            }
        }
        ingredients.observe(owner, new ObserverWrapper(new IngredientsObserver()));

        // This LiveData goes to SearchAdapter and is also written by SearchQueryListener, so the
        // search row and the view model share one query value.
        MutableLiveData<String> searchQuery = this.getViewModel().searchQuery;
        // For each query, stores it in searchQuery and then launches SearchIngredientsCoroutine
        // with it; a null query throws at the parameter check before anything is stored.
        final class SearchQueryListener extends Lambda implements Function1 {
            SearchQueryListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                String query = (String) p1;
                Intrinsics.checkNotNullParameter(query, "it");
                IngredientViewModel ingredientViewModel = getViewModel();
                Objects.requireNonNull(ingredientViewModel);
                ingredientViewModel.searchQuery.setValue(query);
                SupportUtils.launch(ViewModelKt.getViewModelScope(ingredientViewModel), null, 0,
                        new SearchIngredientsCoroutine(ingredientViewModel, query, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        // These adapters are rebuilt on every onViewCreated, while headerAdapter and
        // ingredientsAdapter are fields that outlive the view.
        this.searchIngredientsListAdapter = new SearchAdapter(searchQuery, new SearchQueryListener());
        // The order fixes positions: the title is item 0 and the search row is item 1, which
        // HeaderSpanSizeLookup stretches across the row, so ingredients start at position 2.
        this.ingredientsPageAdapter = new ConcatAdapter(new RecyclerView.Adapter[]{this.headerAdapter,
                this.searchIngredientsListAdapter, this.ingredientsAdapter});

        ListAdapter header = this.headerAdapter;
        String string = this.requireContext().getString(R.string.select_ingredient_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri…ct_ingredient_page_title)");
        // A one-item list, so the header adapter contributes exactly position 0.
        List header1 = CollectionsKt.listOf(new Header(string));
        header.submitList(header1, (Runnable) null);

        ListAdapter searchIngredientsListAdapter = this.searchIngredientsListAdapter;
        if (searchIngredientsListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchIngredientsListAdapter");
            throw null;
        } else {
            String string1 = this.requireContext().getString(R.string.search_ingredient_hint);
            Intrinsics.checkNotNullExpressionValue(string1, "requireContext().getStri…g.search_ingredient_hint)");
            List searchItem = CollectionsKt.listOf(new SearchItem(string1));
            searchIngredientsListAdapter.submitList(searchItem, (Runnable) null);

            Intrinsics.checkNotNull(this.binding);
            ((FloatingActionButton) this.binding.fab).setOnClickListener(new FragmentClickHandler(
                    this, 5));

            Intrinsics.checkNotNull(this.binding);
            RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
            // Span count comes from resources.
            GridLayoutManager manager = new GridLayoutManager(
                    this.getContext(),
                    this.getResources().getInteger(R.integer.ingredients_grid_span_count), GridLayoutManager.VERTICAL, false);
            // With a span count of 3, positions 0 and 1 take 3 spans each and every ingredient
            // takes 1, giving three ingredients per row.
            manager.setSpanSizeLookup(new HeaderSpanSizeLookup(manager));
            recyclerView.setLayoutManager(manager);

            Intrinsics.checkNotNull(this.binding);
            RecyclerView ingredientsList = (RecyclerView) this.binding.recyclerView;
            ConcatAdapter ingredientsPageAdapter = this.ingredientsPageAdapter;
            if (ingredientsPageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ingredientsPageAdapter");
                throw null;
            }
            // This is the same RecyclerView that was given the grid layout manager above.
            ingredientsList.setAdapter(ingredientsPageAdapter);
        }
    }

    /**
     * The first call triggers the lazy Koin resolution, which reads navArgs for its parameter.
     */
    public final IngredientViewModel getViewModel() {
        return (IngredientViewModel) this.viewModel.getValue();
    }
}
