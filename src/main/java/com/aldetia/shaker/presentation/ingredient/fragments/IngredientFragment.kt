/*
 * Shows one ingredient from an IngredientViewModel built with the ingredient id from the
 * navigation arguments. onCreateView binds views by id, onViewCreated wires the buttons, the
 * related-cocktails list and the state observers, and show redraws every part from each state. The
 * related-cocktails adapter belongs to the fragment and is attached to each new list view, while
 * binding exists only as long as the view does. Changes that affect the main screen's lists are
 * signalled with an empty fragment result.
 */
package com.aldetia.shaker.presentation.ingredient.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ingredient.viewmodel.CocktailItem
import app.ingredient.viewmodel.IngredientState
import app.ingredient.viewmodel.IngredientViewModel
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.shaker.app.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sydelor.listeners.BottomSheetHeightListener
import sydelor.listeners.FragmentClickHandler
import ui.binding.FormViewBinding
import ui.imageloading.ImageLoader

/**
 * An ingredient: its image, name (and original name), description and the cocktails that use it.
 * The bar button adds it to the user's bar or takes it out; one of the user's own can be deleted.
 */
class IngredientFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val args: IngredientFragmentArgs by navArgs()

    /**
     * Built on first access; the ingredient id goes to the view model's Koin definition as a
     * parameter.
     */
    val viewModel: IngredientViewModel by viewModel { parametersOf(args.ingredientId) }

    private val imageLoader: ImageLoader by inject()

    var binding: FormViewBinding? = null

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Created with the fragment, so it survives view recreation and keeps the last submitted list
     * until the next state arrives.
     */
    private val cocktails = RelatedCocktailsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_ingredient, container, false)
        // The positional order must match FormViewBinding's constructor. Several slots are loosely
        // typed, which is why onViewCreated and show cast them back.
        binding = FormViewBinding(
            root as ConstraintLayout, root.findViewById<FloatingActionButton>(R.id.fab), root.findViewById(R.id.bottomSheetContainer),
            root.findViewById(R.id.image), root.findViewById(R.id.cocktailsList), root.findViewById(R.id.title),
            root.findViewById(R.id.constraint), root.findViewById(R.id.delete), root.findViewById(R.id.subtitle),
            root.findViewById(R.id.addButton), root.findViewById(R.id.scrollView), root.findViewById(R.id.description),
            root.findViewById(R.id.cocktails)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // Assigned before the layout listener is added, so it is set for any layout pass that
        // follows.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView)
        binding.image.addOnLayoutChangeListener(BottomSheetHeightListener(this, 3))
        // The casts below assume the layout puts a FloatingActionButton in primaryView and
        // accessoryView and a RecyclerView in content; any other view type throws
        // ClassCastException.
        binding.fab.setOnClickListener { findNavController().navigateUp() }
        (binding.primaryView as FloatingActionButton).setOnClickListener {
            // Toggles the bar state in the view model, then asks the main screen to reload without
            // waiting for the new state.
            viewModel.onAddToBarClicked()
            mainScreenChanged()
        }
        (binding.accessoryView as FloatingActionButton).setOnClickListener(FragmentClickHandler(this, 4))
        (binding.content as RecyclerView).apply {
            // Each new view gets a fresh layout manager but keeps the same fragment-owned adapter.
            layoutManager = LinearLayoutManager(context)
            adapter = cocktails
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and delivers
        // the latest state again to a new view.
        viewModel.state.observe(viewLifecycleOwner) { show(it) }
        // deleted carries no value. Any emission reports the change to the main screen and pops
        // this screen.
        viewModel.deleted.observe(viewLifecycleOwner) { _: Void? ->
            mainScreenChanged()
            findNavController().navigateUp()
        }
    }

    /** Tells the main screen to reload its lists. */
    private fun mainScreenChanged() = setFragmentResult("requestKey", bundleOf())

    private fun show(state: IngredientState) {
        val binding = binding ?: return
        binding.title.text = state.name
        binding.subtitle.text = state.subtitle
        // A null subtitle hides the view; an empty string still shows it.
        binding.subtitle.visibility = if (state.subtitle == null) View.GONE else View.VISIBLE
        (binding.secondaryView as AppCompatTextView).text = state.description
        // An empty image URL goes to the loader as null, with the ingredient stub given both as a
        // drawable and as a resource id.
        imageLoader.load(
            state.imageUrl.ifEmpty { null }, binding.image,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_ingredient_stub), R.drawable.ic_ingredient_stub
        )
        (binding.primaryView as FloatingActionButton).setImageResource(
            if (state.isAddedToBar) R.drawable.ic_ingredient_added else R.drawable.ic_ingredient_add
        )
        (binding.accessoryView as FloatingActionButton).visibility = if (state.isUserIngredient) View.VISIBLE else View.GONE
        // Every state replaces the whole list, so the rows always match the latest relatedDrinks.
        cocktails.submit(state.relatedDrinks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The cocktails that use the ingredient; a tap opens one. */
    private inner class RelatedCocktailsAdapter : RecyclerView.Adapter<RelatedCocktailsAdapter.Row>() {
        /**
         * Starts empty, so no rows show before the first state. As an inner class, the adapter
         * uses the fragment's imageLoader and navigation controller.
         */
        private var items: List<CocktailItem> = emptyList()

        inner class Row(val view: LinearLayout, val image: ImageView, val name: TextView) : RecyclerView.ViewHolder(view)

        fun submit(newItems: List<CocktailItem>) {
            items = newItems
            // Rebinds every row rather than diffing, so each state redraws all visible cocktails.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            // 48dp converted to pixels and truncated: at density 2.75 this is 132 pixels, and the
            // name's left padding is a quarter of that, 33.
            val size = (48 * parent.resources.displayMetrics.density).toInt()
            val image = ImageView(parent.context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
            val name = TextView(parent.context).apply { setPadding(size / 4, 0, 0, 0) }
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                // The row is the holder's item view, so it needs RecyclerView.LayoutParams; it
                // fills the list's width and wraps its height.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(image)
                addView(name)
            }
            return Row(row, image, name)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            // RecyclerView supplies a position within 0 until items.size for the list last
            // notified.
            val item = items[position]
            holder.name.text = item.name
            // A null and an empty image URL both reach the loader as null.
            imageLoader.load(
                item.imageUrl?.ifEmpty { null }, holder.image,
                ContextCompat.getDrawable(holder.view.context, R.drawable.ic_coctail_stub), R.drawable.ic_coctail_stub
            )
            // The listener is replaced on each bind, so a recycled row opens the cocktail it shows
            // now. The cocktail screen opens at its first recipe.
            holder.view.setOnClickListener {
                findNavController().navigate(R.id.cocktailFragment, bundleOf("cocktailId" to item.id, "recipeIndex" to 0))
            }
        }
    }
}
