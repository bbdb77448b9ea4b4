/*
 * Loads one ingredient by id when the view model is created. It builds an IngredientState from
 * that ingredient and from the cocktails that use it, and it logs a screen_shown analytics event.
 * The private ingredient field caches the loaded model. onAddToBarClicked reads its isAdded flag
 * to choose between adding and removing. Both paths reload the ingredient, change the bar, refresh
 * the cocktails bar, then patch the cache and the state. All work runs in viewModelScope
 * coroutines.
 */
package app.ingredient.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.aldetia.shaker.data.models.Ingredient
import localization.CocktailNameFormatter
import domain.shake.AddIngredientToBarUseCase
import domain.shake.LoadIngredientUseCase
import domain.shake.RemoveIngredientFromBarUseCase
import domain.shake.UpdateCocktailsBarUseCase
import domain.shake.DeleteUserIngredientUseCase
import domain.shake.CocktailsWithIngredientUseCase
import app.push.NavigationEvent
import kotlinx.coroutines.launch

class IngredientViewModel(
    private val ingredientId: String,
    private val cocktailsWithIngredientUseCase: CocktailsWithIngredientUseCase,
    private val loadIngredientUseCase: LoadIngredientUseCase,
    private val addIngredientToBarUseCase: AddIngredientToBarUseCase,
    private val removeIngredientFromBarUseCase: RemoveIngredientFromBarUseCase,
    private val reloadIngredientUseCase: LoadIngredientUseCase,
    private val updateCocktailsBarUseCase: UpdateCocktailsBarUseCase,
    private val deleteUserIngredientUseCase: DeleteUserIngredientUseCase
) : ViewModel() {

    /**
     * Stays null until the init coroutine finishes loading. Until then onAddToBarClicked takes the
     * add path and onDeleteIngredientClicked deletes nothing.
     */
    private var ingredient: Ingredient? = null

    /**
     * Has no value until the init coroutine sets it, so the copy calls in the add and remove paths
     * leave it unset before then.
     */
    val state: MutableLiveData<IngredientState> = MutableLiveData<IngredientState>()

    val deleted: NavigationEvent<Void> = NavigationEvent<Void>()

    init {
        viewModelScope.launch {
            ingredient = loadIngredientUseCase(ingredientId)

            val related = cocktailsWithIngredientUseCase(ingredientId)
            val relatedDrinks = related.map { cocktail ->
                CocktailItem(
                    id = cocktail.id,
                    name = CocktailNameFormatter.localizedName(cocktail),
                    imageUrl = cocktail.imageUrl
                )
            }
            val rawName = CocktailNameFormatter.ingredientName(ingredient!!)
            // The stored name becomes the subtitle only when showsOriginalName() is true and the
            // name differs from the formatted one. For example, formatted Zitrone with stored
            // Lemon gives Lemon, while equal names give null.
            val subtitle = ingredient!!.name.takeIf {
                CocktailNameFormatter.showsOriginalName() && rawName != it
            }

            // Picks the description field for the current language code. An unlisted code, or a
            // null translated field, falls back to the default description: code nl, or fr with a
            // null descriptionFr, both give description.
            val description = ingredient!!.let { current ->
                when (CocktailNameFormatter.languageCode()) {
                    "de" -> current.descriptionDe
                    "es" -> current.descriptionEs
                    "fr" -> current.descriptionFr
                    "it" -> current.descriptionIt
                    "ru" -> current.descriptionRu
                    "tr" -> current.descriptionTr
                    "pt" -> current.descriptionPt
                    else -> null
                }?: current.description
            }

            state.value = IngredientState(
                name = CocktailNameFormatter.ingredientName(ingredient!!),
                subtitle = subtitle,
                description = description?: "",
                imageUrl = ingredient!!.imageUrl?: "",
                isAddedToBar = ingredient!!.isAdded,
                // user-created ingredients are marked with a leading star
                isUserIngredient = ingredient!!.name.first() == '\u2605',
                relatedDrinks = relatedDrinks
            )
        }
        Firebase.analytics.logEvent(
            "screen_shown",
            bundleOf("screen_name" to "Ingredient", "ingredient_id" to ingredientId)
        )
    }

    private suspend fun addIngredientToBar() {
        // The bar change works on a freshly loaded ingredient and updateCocktailsBarUseCase() runs after it. The
        // cached copy and state change only if they were already set.
        val ingredient = reloadIngredientUseCase(ingredientId)!!
        addIngredientToBarUseCase(ingredient)
        updateCocktailsBarUseCase()
        this.ingredient = this.ingredient?.copy(isAdded = true)
        state.value =
            state.value?.copy(isAddedToBar = true)
    }

    private suspend fun removeIngredientFromBar() {
        val ingredient = reloadIngredientUseCase(ingredientId)!!
        removeIngredientFromBarUseCase.removeIngredientFromBar(ingredient)
        updateCocktailsBarUseCase()
        this.ingredient = this.ingredient?.copy(isAdded = false)
        state.value =
            state.value?.copy(isAddedToBar = false)
    }

    fun onAddToBarClicked() {
        viewModelScope.launch {
            // A null cache and isAdded false both choose adding, so the toggle relies on each path
            // updating the cache after the change.
            if (ingredient?.isAdded == true) {
                removeIngredientFromBar()
            } else {
                addIngredientToBar()
            }
        }
    }

    fun onDeleteIngredientClicked() {
        viewModelScope.launch {
            ingredient?.let {
                deleteUserIngredientUseCase(it)
            }
            // Fires even when no ingredient was cached, so the screen navigates away whether or
            // not a delete ran.
            deleted.value = null
        }
    }
}
