/*
 * Shows one cocktail from a CocktailViewModel built with the cocktail id from the navigation
 * arguments. onCreateView binds the views by hand, onViewCreated wires them, and show redraws them
 * from each state the view model emits. onDestroyView drops the binding, so later calls to show do
 * nothing. The recipe pager is built once per view from the first state, and any change that
 * affects the main screen's lists is reported through an empty fragment result.
 */
package com.aldetia.shaker.presentation.cocktail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cocktail.viewmodel.CocktailUiState
import app.cocktail.viewmodel.CocktailViewModel
import app.cocktail.viewmodel.onFavoriteClicked
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.shaker.app.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenter.IngredientPresenter
import sydelor.listeners.BottomSheetHeightListener
import sydelor.listeners.FragmentClickHandler
import ui.binding.TabbedPagerBinding
import ui.imageloading.ImageLoader

/**
 * A cocktail: its image, name (and original name), description and one tab per recipe, starting at
 * the recipe the main screen chose. The favourite button toggles it; a cocktail of the user's own
 * can be deleted.
 */
class CocktailFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * navArgs reads the arguments lazily, so args works only once the fragment has its arguments
     * bundle.
     */
    private val args: CocktailFragmentArgs by navArgs()

    /**
     * The parameter lambda runs on first access and passes the cocktail id to the view model's
     * Koin definition.
     */
    val viewModel: CocktailViewModel by viewModel { parametersOf(args.cocktailId) }

    private val imageLoader: ImageLoader by inject()

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there because the
     * fragment can outlive its view on the back stack.
     */
    var binding: TabbedPagerBinding? = null

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Guards the one-time pager setup in show. It is reset in onViewCreated so that a recreated
     * view gets its own adapter and tabs.
     */
    private var recipesShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_cocktail, container, false)
        // Each view is found by id and passed in positional order, which must match
        // TabbedPagerBinding's constructor parameters.
        binding = TabbedPagerBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.bottomSheetContainer), root.findViewById(R.id.image), root.findViewById(R.id.constraint),
            root.findViewById(R.id.fab), root.findViewById(R.id.title), root.findViewById(R.id.favorite),
            root.findViewById(R.id.delete), root.findViewById(R.id.viewPager), root.findViewById(R.id.scrollView),
            root.findViewById(R.id.space), root.findViewById(R.id.tabLayout), root.findViewById(R.id.subtitle),
            root.findViewById(R.id.description)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        recipesShown = false
        // Assigned before the layout listener below is added, so it is set by the time any layout
        // pass runs.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView)
        binding.image.addOnLayoutChangeListener(BottomSheetHeightListener(this, 2))
        binding.fab.setOnClickListener { findNavController().navigateUp() }
        binding.secondaryFab.setOnClickListener {
            // The toggle runs in the view model's scope, so destroying this view does not cancel
            // it. The main screen is told to reload right away, without waiting for the toggle to
            // finish.
            viewModel.viewModelScope.launch { viewModel.onFavoriteClicked() }
            mainScreenChanged()
        }
        binding.tertiaryFab.setOnClickListener(FragmentClickHandler(this, 3))
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and delivers
        // the latest state again to a new view.
        viewModel.state.observe(viewLifecycleOwner) { show(it) }
        // completion carries no value. Any emission ends this screen: the main screen is told to
        // reload, then the back stack is popped.
        viewModel.completion.observe(viewLifecycleOwner) { _: Void? ->
            mainScreenChanged()
            findNavController().navigateUp()
        }
    }

    /** Tells the main screen to reload its lists. */
    private fun mainScreenChanged() = setFragmentResult("requestKey", bundleOf())

    private fun show(state: CocktailUiState) {
        val binding = binding ?: return
        binding.title.text = state.name
        binding.subtitle.text = state.alternativeName
        // A null alternative name hides the subtitle so it takes no space; any non-null value,
        // even an empty one, shows it.
        binding.subtitle.visibility = if (state.alternativeName == null) View.GONE else View.VISIBLE
        binding.caption.text = state.description
        // An empty image URL is passed to the loader as null, and the cocktail stub is given both
        // as a drawable and as a resource id.
        imageLoader.load(
            state.imageUrl.ifEmpty { null }, binding.image,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_coctail_stub), R.drawable.ic_coctail_stub
        )
        binding.secondaryFab.setImageResource(
            if (state.isFavorite) R.drawable.ic_remove_from_favorite else R.drawable.ic_add_to_favorite
        )
        binding.tertiaryFab.visibility = if (state.isUser) View.VISIBLE else View.GONE
        // Later states refresh only the text and buttons. The pager keeps the recipe list from the
        // first state and the tab the user picked.
        if (!recipesShown) {
            recipesShown = true
            // Tapping an ingredient in a recipe page opens the ingredient screen with that
            // ingredient's id.
            binding.viewPager.adapter = IngredientPresenter(state.recipes) { ingredient ->
                findNavController().navigate(R.id.ingredientFragment, bundleOf("ingredientId" to ingredient.id))
            }
            // Tab titles are read by position from the recipe list captured here.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = state.recipes[position].recipeName
            }.attach()
            // The index is clamped to the recipe range, and the upper bound is floored at 0 so an
            // empty list gives coerceIn(0, 0), a valid range. Example: index 5 with 3 recipes
            // shows the third one. The false argument switches pages without a scroll animation.
            binding.viewPager.setCurrentItem(args.recipeIndex.coerceIn(0, (state.recipes.size - 1).coerceAtLeast(0)), false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
