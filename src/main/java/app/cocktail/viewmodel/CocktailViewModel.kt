/*
 * Backs the screen for one cocktail id and holds the use cases for loading the cocktail and its
 * ingredients, deleting a user cocktail, and adding it to or removing it from favourites. Creation
 * launches load in viewModelScope. The screen observes state for a CocktailUiState and completion
 * for a one-shot end event. CocktailUiState is an immutable snapshot with one RecipeItem per
 * recipe, and each RecipeItem maps every Ingredient to its amount text.
 */
package app.cocktail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push.NavigationEvent
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.Ingredient
import domain.shake.DeleteUserCocktailUseCase
import domain.shake.LoadCocktailUseCase
import domain.shake.LoadIngredientUseCase
import domain.shake.RemoveCocktailFromFavoritesUseCase
import domain.shake.SydeLorToFavoritesUseCase
import kotlinx.coroutines.launch

/** The cocktail screen's data: loaded on creation (load), with favourite and delete actions. */
class CocktailViewModel(
    val cocktailId: String,
    val repository: LoadCocktailUseCase,
    val loadIngredientUseCase: LoadIngredientUseCase,
    val deleteUserCocktailUseCase: DeleteUserCocktailUseCase,
    val sydeLorToFavoritesUseCase: SydeLorToFavoritesUseCase,
    val removeCocktailFromFavoritesUseCase: RemoveCocktailFromFavoritesUseCase
) : ViewModel() {

    /**
     * Null when the view model is constructed.
     */
    var cocktail: Cocktail? = null

    /**
     * Holds no value until one is set, so observers get nothing before then.
     */
    val state = MutableLiveData<CocktailUiState>()

    /** Fires when the screen is done: the cocktail was deleted or could not be shown. */
    val completion = NavigationEvent<Void>()

    /**
     * Runs in viewModelScope, so it starts at construction, before any observer subscribes, and is
     * cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { load() }
    }
}

/** What the cocktail screen shows. */
data class CocktailUiState(
    val name: String,
    val alternativeName: String?,
    val description: String,
    val imageUrl: String,
    val isUser: Boolean,
    val isFavorite: Boolean,
    val recipes: List<RecipeItem>
)

/** One recipe: its ingredients with their amounts, and its steps. */
data class RecipeItem(
    val recipeName: String,
    val alcoholic: Boolean?,
    val ingredientAmounts: Map<Ingredient, String>,
    val techniques: List<String>
)
