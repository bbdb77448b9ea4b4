/*
 * Builds each recipe page in code as a vertical LinearLayout. On every bind the page is filled
 * with one TextView per ingredient, showing its translated name and amount, then one per step.
 * Ingredient rows get a RemoveIngredientListener made from this adapter, the map entry and 1.
 */
package presenter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cocktail.viewmodel.RecipeItem
import com.aldetia.shaker.data.models.Ingredient
import localization.CocktailNameFormatter
import sydelor.listeners.RemoveIngredientListener

/**
 * The cocktail screen's recipe pages: each lists the recipe's ingredients with their amounts, and
 * its numbered steps. Tapping an ingredient hands it to the callback.
 */
class IngredientPresenter(
    private val recipes: List<RecipeItem>,
    @JvmField val callback: (Ingredient) -> Unit
) : RecyclerView.Adapter<IngredientPresenter.Page>() {

    class Page(val content: LinearLayout) : RecyclerView.ViewHolder(content)

    override fun getItemCount(): Int = recipes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page =
        Page(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    override fun onBindViewHolder(holder: Page, position: Int) {
        val recipe = recipes[position]
        val content = holder.content
        // Pages are recycled, so the previous recipe's rows are cleared first; otherwise rows
        // would pile up across binds.
        content.removeAllViews()
        // This is 8 dp in pixels: at density 2.75 it gives 22 px, since toInt truncates.
        val padding = (8 * content.resources.displayMetrics.density).toInt()
        recipe.ingredientAmounts.entries.forEach { entry ->
            content.addView(TextView(content.context).apply {
                // Two spaces separate the name and the amount, e.g. "Gin  50 ml".
                text = "${CocktailNameFormatter.ingredientName(entry.key)}  ${entry.value}"
                setPadding(0, padding, 0, padding)
                setOnClickListener(RemoveIngredientListener(this@IngredientPresenter, entry, 1))
            })
        }
        recipe.techniques.forEachIndexed { index, step ->
            content.addView(TextView(content.context).apply {
                // Steps are numbered from 1, so index 0 shows "1. Shake".
                text = "${index + 1}. $step"
                setPadding(0, padding, 0, 0)
            })
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
