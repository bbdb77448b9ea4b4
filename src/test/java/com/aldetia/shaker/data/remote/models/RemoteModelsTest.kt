/*
 * Tests how network response models map to the app's data models. toCocktail copies the id,
 * localized names and descriptions, images and position, and nests each RecipeResponse with its
 * ingredient amounts. toIngredient carries the alcohol data and the bar state. The cases fix how
 * missing values are treated: a null instruction list becomes empty, null recipes become an empty
 * list, a null isAdded becomes false, and a null cocktail id throws.
 */
package com.aldetia.shaker.data.remote.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteModelsTest {

    @Test
    fun cocktailMapsWithItsRecipesAndIngredients() {
        val response = CocktailResponse(
            id = "mojito", name = "Mojito", nameRu = "Мохито", position = 3, imageUrl = "big", image100Url = "small",
            descriptionDe = "Minze",
            recipeResponses = listOf(
                RecipeResponse(
                    name = "Classic", isAlcoholic = true, instruction = null, instructionRu = listOf("Смешать"),
                    ingredients = listOf(CocktailIngredientResponse(id = "rum", amount = "50 ml", amountPt = "50 ml"))
                )
            )
        )

        val cocktail = response.toCocktail()

        assertEquals("mojito", cocktail.id)
        assertEquals("Мохито", cocktail.nameRu)
        assertEquals(3, cocktail.position)
        assertEquals("big", cocktail.imageUrl)
        assertEquals("small", cocktail.image100Url)
        assertEquals("Minze", cocktail.descriptionDe)
        val recipe = cocktail.recipes.single()
        assertEquals("Classic", recipe.name)
        assertEquals(true, recipe.isAlcoholic)
        // The null English instruction maps to an empty list, while the Russian list is kept as
        // given.
        assertEquals(emptyList<String>(), recipe.instruction)
        assertEquals(listOf("Смешать"), recipe.instructionRu)
        assertEquals("rum", recipe.ingredients.single().id)
        assertEquals("50 ml", recipe.ingredients.single().amountPt)
        // The response has no favourite flag, so a freshly mapped cocktail starts out not
        // favourite.
        assertFalse(cocktail.isFavorite)
    }

    @Test
    fun cocktailWithoutRecipesGetsAnEmptyList() {
        assertEquals(emptyList<Any>(), CocktailResponse(id = "a", name = "A", recipeResponses = null).toCocktail().recipes)
    }

    /**
     * The id is required: toCocktail throws a NullPointerException instead of producing a cocktail
     * without one.
     */
    @Test(expected = NullPointerException::class)
    fun cocktailWithoutIdFails() {
        CocktailResponse(id = null, name = "A").toCocktail()
    }

    @Test
    fun ingredientMapsAlcoholAndBarState() {
        val ingredient = IngredientResponse(
            id = "rum", name = "Rum", alcoholic = true, abv = 40f, image300Url = "mid", isAdded = null
        ).toIngredient()

        assertEquals("rum", ingredient.id)
        assertEquals(true, ingredient.isAlcoholic)
        assertEquals(40f, ingredient.abv)
        assertEquals("mid", ingredient.image300Url)
        // A null isAdded maps to false, and the explicit true in the last line is kept.
        assertFalse(ingredient.isAdded)
        assertNull(ingredient.nameRu)
        assertTrue(IngredientResponse(id = "ice", name = "Ice", isAdded = true).toIngredient().isAdded)
    }
}
