/*
 * Builds a screen with a cocktail grid and an ingredient grid inside a bottom sheet. Each grid is
 * assembled from a ConcatAdapter of header, search and item adapters in onViewCreated. Cocktail
 * and ingredient lists arrive from ShakeViewModel LiveData, and search queries flow back to the
 * view model. Item clicks record in viewModel.loaded whether the sheet was expanded before
 * navigating. On return, onViewCreated uses that flag to restore the expanded colour and square
 * corners, which cornerProgress shares with roundedOutlineProvider. Click handlers touch
 * bottomSheetBehavior, so they must not fire before onViewCreated has assigned it.
 */
package com.aldetia.shaker.presentation.shake.fragments

import app.presentation.adapters.CocktailAdapter
import app.presentation.adapters.DragLineAdapter
import app.presentation.adapters.Header
import app.presentation.adapters.HeaderAdapter
import app.presentation.adapters.IngredientAdapter
import app.presentation.adapters.NewsAdapter
import app.presentation.adapters.NewsItem
import app.presentation.adapters.SearchAdapter
import app.presentation.adapters.SearchItem
import android.animation.ArgbEvaluator
import android.app.Application
import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.aldetia.shaker.presentation.ShakeApplication
import com.shaker.app.R
import ui.binding.FragmentShakeBinding
import app.shake.ui.GridSpanSizeLookup
import app.shake.ui.HeaderSpanSizeLookup
import app.shake.ui.ScaleTouchListener
import app.shake.ui.ShakeUiTask
import app.shake.ui.ZoomGridListener
import ui.imageloading.ImageLoader
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import domain.shake.LanguageProvider
import com.google.android.material.color.MaterialColors
import localization.CocktailNameFormatter
import app.tooltip.Tooltip
import app.shake.viewmodel.ShakeViewModel
import app.shake.viewmodel.onIngredientAddClicked

class ShakeFragment : Fragment() {

    companion object {
        /**
         * Used as the scroll target for both grids and as the fallback cocktail index when a
         * cocktail is not available.
         */
        const val ZERO_INDEX = 0
    }

    val viewModel: ShakeViewModel by viewModel()

    private var _binding: FragmentShakeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     * Asynchronous callbacks use _binding with safe calls instead.
     */
    val binding get() = _binding!!

    private val imageLoader: ImageLoader by inject()
    private val appSettings: LanguageProvider by inject()

    /**
     * The first lambda opens a cocktail and the second toggles its favourite state. The
     * destination check means a second tap after navigation has started does not call navigate
     * from a screen that lacks this action. An unavailable cocktail passes index 0 instead of its
     * availableIndex.
     */
    @JvmField
    val cocktailsAdapter = CocktailAdapter(imageLoader, { _, cocktail ->
        viewModel.loaded = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.shakeFragment) {
            navController.navigate(ShakeFragmentDirections
                .actionShakeFragmentToCocktailFragment(
                    cocktail.id,
                    if (cocktail.isAvailable) cocktail.availableIndex else ZERO_INDEX
                )
            )
        }
    }) { cocktail ->
        viewModel.viewModelScope.launch {
            // Launched in viewModelScope, so the toggle keeps running if the view is destroyed
            // mid-call.
            viewModel.toggleFavorite(cocktail)
        }
    }

    /**
     * Mirrors the cocktail adapter: the first lambda opens the ingredient screen and the second
     * adds the ingredient through the view model.
     */
    private val ingredientsAdapter =
        IngredientAdapter(imageLoader, true, { _, ingredient ->
            viewModel.loaded = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.shakeFragment) {
                navController.navigate(ShakeFragmentDirections
                    .actionShakeFragmentToIngredientFragment(ingredient.id)
                )
            }
        }) { ingredient ->
            viewModel.viewModelScope.launch {
                viewModel.onIngredientAddClicked(ingredient)
            }
        }

    /**
     * News rows open their url and title in the in-app browser destination.
     */
    private val headerAdapter = NewsAdapter { url, title ->
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.shakeFragment) {
            navController.navigate(ShakeFragmentDirections.actionShakeFragmentToBrowserFragment(
                url, title
            ))
        }
    }

    /**
     * The fifth argument reads the night setting from the application's settings, applies it and
     * stores it under "mode" in the "night_mode" preferences. The trailing lambda opens the locale
     * chooser. If the activity's application is not a ShakeApplication, the safe cast skips the
     * whole block.
     */
    private val cocktailsTitleAdapter = HeaderAdapter(
        {},
        appSettings.getThemeMode(),
        true,
        appSettings,
        {
            (activity?.application as? ShakeApplication)
                ?.let { safely ->
                    safely.apply {
                        val daySetting = settings.getSettingNight()
                        setNightMode(daySetting)
                        settings.context.getSharedPreferences("night_mode", Context.MODE_PRIVATE)
                            ?.edit {
                                putString("mode", daySetting)
                            }
                    }
                }
        }
    ) {
        findNavController().navigate(R.id.localeChooserBottomSheetDialogFragment)
    }

    /**
     * The ingredient title only reacts to clicks, which expand the sheet; its other arguments are
     * null, false or no-ops.
     */
    private val ingredientsTitleAdapter = HeaderAdapter(
        {
            expandBottomSheet()
        },
        null,
        false,
        null,
        {},
        {}
    )

    private val ingredientsSheetAdapter = DragLineAdapter {
        expandBottomSheet()
    }

    /**
     * All four lateinit adapters and the behaviour are assigned in onViewCreated; any use before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var searchIngredientsListAdapter: SearchAdapter
    private lateinit var searchCocktailsListAdapter: SearchAdapter
    private lateinit var cocktailsPageAdapter: ConcatAdapter
    private lateinit var ingredientsPageAdapter: ConcatAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Read by roundedOutlineProvider: 0 gives a 16dp corner radius and 1 gives square corners. It
     * is set to 1 when an expanded sheet is restored.
     */
    var cornerProgress: Float = 0.0f

    /** The first-launch hint while it is shown. */
    @JvmField
    var tooltip: Tooltip? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShakeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Results under either key make the view model reload its data.
        setFragmentResultListener("requestKey") { _, _ -> viewModel.load() }

        setFragmentResultListener("requestKey2") { _, _ -> viewModel.load() }

        // Changing the ingredient query scrolls the cocktail grid back to its first row before the
        // query is forwarded.
        searchIngredientsListAdapter = SearchAdapter(viewModel.ingredientQuery) { query ->
            binding.cocktailsList.scrollToPosition(ZERO_INDEX)
            viewModel.onSearchIngredientsRequestChanged(query)
        }

        searchCocktailsListAdapter = SearchAdapter(viewModel.cocktailQuery) { query ->
            viewModel.onSearchCocktailsRequestChanged(query)
        }

        // The adapter order is the on-screen row order: title, search field, news header,
        // cocktails.
        cocktailsPageAdapter = ConcatAdapter(
            cocktailsTitleAdapter,
            searchCocktailsListAdapter,
            headerAdapter,
            cocktailsAdapter
        )

        // Row order in the sheet: drag line, title, search field, ingredients.
        ingredientsPageAdapter = ConcatAdapter(
            ingredientsSheetAdapter,
            ingredientsTitleAdapter,
            searchIngredientsListAdapter,
            ingredientsAdapter
        )

        bottomSheetBehavior = BottomSheetBehavior.from(binding.includedLayout.bottomSheet)

        cocktailsTitleAdapter.submitList(
            listOf(Header(requireContext().getString(R.string.cocktails_page_title)))
        )

        searchCocktailsListAdapter.submitList(
            listOf(SearchItem(requireContext().getString(R.string.search_cocktail_hint)))
        )

        val isRussian = CocktailNameFormatter.languageCode() == "ru"

        // The news header is only shown for the Russian locale
        if (isRussian) {
            // The shimmer placeholder sits below the header rows. With the news row it starts at
            // 184dp, without it at 128dp; for example, 184dp at density 3.0 is 552px. It falls
            // back to 0 if the fragment has no context.
            binding.shimmer.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = context?.let {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 184f, it.resources.displayMetrics
                    ).roundToInt()
                } ?: 0
            }
            headerAdapter.submitList(listOf(NewsItem))
        } else {
            binding.shimmer.root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = context?.let {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 128f, it.resources.displayMetrics
                    ).roundToInt()
                } ?: 0
            }
            // Null clears the news adapter, so no news row is shown.
            headerAdapter.submitList(null)
        }

        val spanCount = resources.getInteger(R.integer.cocktails_grid_span_count)
        // HeaderSpanSizeLookup is given the locale flag because the news row is only present for
        // Russian.
        val manager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            .also {
                it.spanSizeLookup = HeaderSpanSizeLookup(
                    isRussian,
                    it
                )
            }
        binding.cocktailsList.layoutManager = manager

        // Pinch gestures on the cocktail list reach this detector through ScaleTouchListener. The
        // listener gets the layout manager, the starting span count and the fragment.
        val detector = ScaleGestureDetector(requireContext(), ZoomGridListener(
            manager, spanCount, this
        ))

        binding.cocktailsList.setOnTouchListener(ScaleTouchListener(detector))
        binding.cocktailsList.adapter = cocktailsPageAdapter

        ingredientsTitleAdapter.submitList(
            listOf((Header(requireContext().getString(R.string.ingredients_page_title))))
        )

        searchIngredientsListAdapter.submitList(
            listOf(SearchItem(requireContext().getString(R.string.search_ingredient_hint)))
        )

        binding.includedLayout.ingredientsList.run {
            layoutManager = GridLayoutManager(
                this@ShakeFragment.context,
                this@ShakeFragment.resources.getInteger(R.integer.ingredients_grid_span_count),
                RecyclerView.VERTICAL, false
            ).also { it.spanSizeLookup = GridSpanSizeLookup(it) }
            adapter = ingredientsPageAdapter
        }

        val colorEvaluator = ArgbEvaluator()

        // The outline clips the sheet's background and children to a rounded rectangle whose
        // radius follows cornerProgress.
        binding.includedLayout.bottomSheet
            .outlineProvider = roundedOutlineProvider
        binding.includedLayout.bottomSheet
            .clipToOutline = true

        // The callback gets the fragment and the shared colour evaluator for slide updates.
        bottomSheetBehavior.addBottomSheetCallback(
            ShakeBottomSheetCallback(this, colorEvaluator
            )
        )

        // The shimmer stays visible until the first cocktail list has been committed.
        binding.shimmer.shimmerViewContainer.apply {
            visibility = View.VISIBLE
            startShimmer()
        }

        binding.sydeLor.setOnClickListener {
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.shakeFragment) {
                navController.navigate(ShakeFragmentDirections.toSydeLor())
            }
        }

        viewModel.cocktailsState.observe(viewLifecycleOwner) {
            // The commit callback runs after diffing, possibly after the view is gone, hence the
            // safe calls on _binding.
            cocktailsAdapter.submitList(it) {
                _binding?.shimmer?.shimmerViewContainer?.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
            }
        }

        viewModel.ingredientsState.observe(viewLifecycleOwner) {
            ingredientsAdapter.submitList(it)
        }

        // Has an effect only while the sheet is collapsed, as expandBottomSheet checks.
        binding.includedLayout.bottomSheet.setOnClickListener { expandBottomSheet() }

        // Restores the expanded look after returning from a screen opened with the sheet expanded.
        // It also registers the back callback on the view lifecycle, so it is removed with the
        // view.
        if (viewModel.loaded) {
            val colorEvaluator = ArgbEvaluator()
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            val startColor = binding.includedLayout.bottomSheet.run {
                MaterialColors.getColor(this, R.attr.surfacePrimary)
            }
            val endColor = binding.includedLayout.bottomSheet.run {
                MaterialColors.getColor(this, R.attr.surfaceSecondary)
            }

            binding.includedLayout.bottomSheet.run {
                // A fraction of 1.0 makes the evaluator return endColor itself.
                setBackgroundColor(colorEvaluator.evaluate(1.0f, startColor, endColor) as Int)
            }
            cornerProgress = 1.0f
            binding.includedLayout.bottomSheet.invalidateOutline()
        }

        val application = viewModel.getApplication<Application>()
        val sharedPreference = application.getSharedPreferences(
            "Tutorial", Context.MODE_PRIVATE
        )

        // Defaults to true, so the hint appears when the flag has never been written.
        val needToShowTutorial =
            sharedPreference?.getBoolean("needToShowTutorial", true) ?: false

        if (needToShowTutorial) {
            // The add-ingredients hint over the sheet, once the sheet has its place.
            binding.bottomSheetContainer.post(ShakeUiTask(this, 0))
            // Posted after the hint task, so it runs after it and the hint is shown only once.
            binding.bottomSheetContainer.post {
                viewModel.getApplication<Application>()
                    .getSharedPreferences("Tutorial", Context.MODE_PRIVATE)
                    ?.edit {
                        putBoolean("needToShowTutorial", false)
                    }
            }
        }
    }

    /**
     * Only a collapsed sheet is expanded; dragging, settling or other states are left untouched.
     */
    fun expandBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Radius is 16dp × (1 − cornerProgress), truncated to whole pixels. For example, progress 0.25
     * gives 12dp, which is 24px at density 2.0.
     */
    private val roundedOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            val padding = 16
            val rounded =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    padding * (1.0f - cornerProgress),
                    view.resources.displayMetrics
                ).toInt()
            // Extending the rectangle by the radius past the bottom edge pushes the lower corners
            // outside the view, so only the top corners look rounded.
            outline.setRoundRect(0, 0, width, height + rounded, rounded.toFloat())
        }
    }

    /**
     * Created enabled. While the sheet is not collapsed, back scrolls the ingredients to the top
     * and collapses the sheet. When the sheet is collapsed, the press is handled with no action.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val behavior = BottomSheetBehavior
                .from(binding.includedLayout.bottomSheet)
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                binding.includedLayout.ingredientsList
                    .scrollToPosition(ZERO_INDEX)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
