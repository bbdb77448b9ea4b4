/*
 * Toggles the favorite flag of the cocktail identified by cocktailId: it reloads the stored state,
 * calls the remove or add use case, and writes the flipped flag into the cached cocktail and the
 * UI state.
 */
package app.cocktail.viewmodel

import domain.shake.loadCocktailState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun CocktailViewModel.onFavoriteClicked() {
        // The stored state is reloaded on the IO dispatcher, and if no cocktail is found the
        // function returns with nothing changed.
        val cocktailData = withContext(Dispatchers.IO) {
            repository.loadCocktailState(cocktailId)
        } ?: return

        if (cocktailData.isFavorite) {
            removeCocktailFromFavoritesUseCase.invoke(cocktailData)
        } else {
            sydeLorToFavoritesUseCase(cocktailData)
        }
        cocktail = cocktail?.copy(isFavorite = !cocktailData.isFavorite)
        // The flag is flipped from the reloaded state, so a stored true becomes false in both
        // places; a null UI state stays null.
        state.setValue(
            state.value?.let { current ->
                CocktailUiState(
                    current.name,
                    current.alternativeName,
                    current.description,
                    current.imageUrl,
                    current.isUser,
                    !cocktailData.isFavorite,
                    current.recipes
                )
            }
        )
    }
