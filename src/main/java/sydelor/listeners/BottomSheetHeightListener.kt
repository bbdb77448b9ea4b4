/*
 * Responds to each layout pass of a watched view by updating one of four fragment types, chosen by
 * mode. The create-cocktail mode renumbers the step rows. The other modes set the fragment's
 * bottom-sheet peek height from the root and view heights, recomputed from the current sizes on
 * every pass.
 */
package sydelor.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.push.DimensionUtils
import androidx.fragment.app.Fragment
import com.aldetia.shaker.presentation.addcocktails.fragments.SydeLorFragment
import com.aldetia.shaker.presentation.addingredient.fragments.AddIngredientFragment
import com.aldetia.shaker.presentation.cocktail.fragments.CocktailFragment
import com.aldetia.shaker.presentation.ingredient.fragments.IngredientFragment
import com.shaker.app.R

// The mode selects which fragment's layout this listener adjusts.
class BottomSheetHeightListener<T : Fragment>(
    val target: T,
    val mode: Int
) : View.OnLayoutChangeListener {
    /**
     * Old and new bounds are never compared, so this work repeats on every layout pass, even when
     * sizes are unchanged.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (mode) {
            MODE_CREATE_COCKTAIL -> (target as SydeLorFragment).run {
                // Each child of secondaryView must be a ViewGroup holding step and text views.
                // Numbering is 1-based, so the third child shows 3.
                val container = binding!!.secondaryView as ViewGroup
                for (index in 0 until container.childCount) {
                    val step = container.getChildAt(index) as ViewGroup
                    step.findViewById<TextView>(R.id.step).text = "${index + 1}"
                    step.findViewById<TextView>(R.id.text).hint =
                        resources.getString(R.string.create_cocktail_step_hint, index + 1)
                }
            }
            MODE_INPUT_INGREDIENTS_DIALOG -> (target as AddIngredientFragment).run {
                val offset = DimensionUtils.dpToPx(v.context, 16).toInt()
                // The peek shows all of root except v, plus the 16dp offset. Example: root 1200px,
                // v 400px and an offset of 48px give a peek of 848px.
                bottomSheetBehavior.setPeekHeight(binding!!.root.height - v.height + offset)
            }
            MODE_COCKTAIL -> (target as CocktailFragment).run {
                val offset = DimensionUtils.dpToPx(v.context, 16).toInt()
                bottomSheetBehavior.setPeekHeight(binding!!.root.height - v.height + offset)
            }
            else -> (target as IngredientFragment).run {
                val offset = DimensionUtils.dpToPx(v.context, 16).toInt()
                bottomSheetBehavior.setPeekHeight(binding!!.root.height - v.height + offset)
            }
        }
    }

    private companion object {
        private const val MODE_CREATE_COCKTAIL = 0
        private const val MODE_INPUT_INGREDIENTS_DIALOG = 1
        private const val MODE_COCKTAIL = 2
    }
}
