/*
 * Loads the cocktail for cocktailId, fetches each distinct ingredient its recipes reference, and
 * publishes a localized CocktailUiState through state. A missing ingredient deletes the cocktail
 * and clears completion. Any failure while building recipe items only clears completion, and state
 * is left unset. Names, amounts, techniques and the language come from CocktailNameFormatter.
 */
package app.cocktail.viewmodel

import com.aldetia.shaker.data.models.Ingredient
import domain.shake.loadCocktailState
import kotlinx.coroutines.withContext
import localization.CocktailNameFormatter
import kotlinx.coroutines.Dispatchers

suspend fun CocktailViewModel.load() {
        val loadedCocktail = withContext(Dispatchers.IO) {
            repository.loadCocktailState(cocktailId)
        }
        cocktail = loadedCocktail

        // The ids go into a set, so an ingredient used by several recipes is loaded once; a null
        // cocktail or recipe list gives an empty set and no loads.
        val ingredientIds = cocktail?.recipes
            ?.flatMap { recipe -> recipe.ingredients.map { ingredient -> ingredient.id } }
            ?.toSet()
            .orEmpty()

        // Ingredients are loaded one by one; a missing one removes the cocktail
        val loadedIngredients = ArrayList<Ingredient>(ingredientIds.size)
        for (id in ingredientIds) {
            val ingredient = loadIngredientUseCase(id)
            if (ingredient == null) {
                cocktail?.let { deleteUserCocktailUseCase.deleteCocktail(it) }
                completion.value = null
                return
            }
            loadedIngredients.add(ingredient)
        }

        // Any exception here aborts by clearing completion, including a null recipe list or an
        // ingredient absent from loadedIngredients.
        val recipes = try {
            cocktail?.recipes?.map { recipe ->
                RecipeItem(
                    recipeName = CocktailNameFormatter.recipeName(recipe),
                    alcoholic = recipe.isAlcoholic,
                    ingredientAmounts = recipe.ingredients.associate { ingredient ->
                        val rawIngredient = loadedIngredients.firstOrNull { it.id == ingredient.id } ?: error("Ingredient not loaded: ${ingredient.id}")
                        // A missing formatted amount becomes an empty string; because associate
                        // keys by Ingredient, a repeated ingredient in one recipe keeps only its
                        // last amount.
                        rawIngredient to (CocktailNameFormatter.ingredientAmount(ingredient) ?: "")
                    },
                    techniques = CocktailNameFormatter.techniques(recipe)
                )
            } ?: error("Missing cocktail recipes")
        } catch (e: Exception) {
            completion.value = null
            return
        }

        val cocktailData = cocktail ?: error("Missing cocktail data")
        state.setValue(
            CocktailUiState(
                name = CocktailNameFormatter.localizedName(cocktailData),
                alternativeName = {
                    val localizedName = CocktailNameFormatter.localizedName(cocktailData)
                    val raw = cocktailData.name
                    if (!CocktailNameFormatter.showsOriginalName() || localizedName == raw) {
                        null
                    } else {
                        raw
                    }
                }(),
                description = {
                    when (CocktailNameFormatter.languageCode()) {
                        "es" -> cocktailData.descriptionEs
                        "tr" -> cocktailData.descriptionTr
                        "fr" -> cocktailData.descriptionFr
                        "it" -> cocktailData.descriptionIt
                        "de" -> cocktailData.descriptionDe
                        "ru" -> cocktailData.descriptionRu
                        "pt" -> cocktailData.descriptionPt
                        else -> null
                    } ?: cocktailData.description ?: ""
                }(),
                imageUrl = cocktailData.imageUrl ?: "",
                isUser = cocktailData.recipes?.any { recipe -> recipe.name == "User" } ?: false,
                isFavorite = cocktailData.isFavorite,
                recipes = recipes
            )
        )
    }
