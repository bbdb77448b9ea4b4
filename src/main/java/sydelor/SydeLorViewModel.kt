/*
 * Form state for adding a cocktail: plain fields set by text watchers, plus LiveData for the
 * image, the rows and the submit button. selectIngredient fills or appends a row and recomputes
 * submitEnabled. save builds one Recipe and a Cocktail with a random id, then fires navigateUp.
 */
package sydelor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.push.NavigationEvent
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.CocktailIngredient
import com.aldetia.shaker.data.models.Ingredient
import com.aldetia.shaker.data.models.Recipe
import domain.shake.LoadIngredientUseCase
import domain.shake.SaveUserCocktailUseCase
import java.util.UUID

/**
 * The add-cocktail form: its title, description, image, ingredient rows with their amounts (two
 * lists kept the same length) and method steps. Saving stores a cocktail of the user's own.
 */
class SydeLorViewModel(
    private val loadIngredientUseCase: LoadIngredientUseCase,
    private val saveUserCocktailUseCase: SaveUserCocktailUseCase
) : ViewModel() {

    /** The title field's text. */
    @JvmField
    var cocktailName: String = ""

    @JvmField
    var description: String = ""

    @JvmField
    val imageUrl = MutableLiveData<String>()

    @JvmField
    val ingredients = MutableLiveData<List<Ingredient>>(emptyList())

    /** The amount typed for each ingredient row, by position. */
    @JvmField
    var amounts: List<String> = ArrayList()

    /** The method steps, by position. */
    @JvmField
    var methods: List<String> = ArrayList()

    @JvmField
    val submitEnabled = MutableLiveData(false)

    /** Fires once the cocktail is saved. */
    @JvmField
    val navigateUp = NavigationEvent<Void>()

    /** Sets the method step at index, growing the list with empty steps to reach it. */
    fun updateMethod(index: Int, text: String) {
        // A new list replaces the old one rather than changing it in place. Example: ["Shake"]
        // with index 2 and "Strain" becomes ["Shake", "", "Strain"].
        methods = ArrayList(methods).also {
            while (it.size <= index) it.add("")
            it[index] = text
        }
    }

    /** The form can be submitted once it holds an ingredient. */
    fun updateState() {
        submitEnabled.value = !ingredients.value.isNullOrEmpty()
    }

    /** Puts the ingredient in row index; an index past the last row appends one. */
    suspend fun selectIngredient(ingredientId: String, index: Int) {
        // An id the use case can't resolve returns early, leaving the rows, amounts and submit
        // state as they were.
        val ingredient = loadIngredientUseCase(ingredientId) ?: return
        val rows = ArrayList(ingredients.value.orEmpty())
        // With two rows, index 1 replaces the second; index 2 or more, or a negative index,
        // appends a third.
        if (index in rows.indices) {
            rows[index] = ingredient
        } else {
            rows.add(ingredient)
            // amounts grows only on append, so a replaced row keeps the amount typed for it.
            amounts = ArrayList(amounts).also { it.add("") }
        }
        ingredients.value = rows
        updateState()
    }

    /** Saves the form as a cocktail of the user's own, with one recipe named "User". */
    suspend fun save() {
        val rows = ingredients.value.orEmpty()
        // Blank steps are dropped, and a row without an amount gets null. The recipe is alcoholic
        // only if some ingredient has isAlcoholic true; null counts as not.
        val recipe = Recipe(
            name = "User",
            isAlcoholic = rows.any { it.isAlcoholic == true },
            ingredients = rows.mapIndexed { index, ingredient ->
                CocktailIngredient(id = ingredient.id, amount = amounts.getOrNull(index))
            },
            instruction = methods.filter { it.isNotBlank() }
        )
        val image = imageUrl.value
        saveUserCocktailUseCase(
            Cocktail(
                id = UUID.randomUUID().toString(),
                name = cocktailName,
                description = description,
                imageUrl = image,
                image100Url = image,
                recipes = listOf(recipe)
            )
        )
        // This line is reached only after saving returns, so a save that throws never navigates.
        navigateUp.value = null
    }
}
