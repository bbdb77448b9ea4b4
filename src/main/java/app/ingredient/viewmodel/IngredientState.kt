package app.ingredient.viewmodel

/** What the ingredient screen shows. */
data class IngredientState(
    val name: String,
    val subtitle: String?,
    val description: String,
    val imageUrl: String,
    val isAddedToBar: Boolean,
    val isUserIngredient: Boolean,
    val relatedDrinks: List<CocktailItem>
)

/** A cocktail that uses the ingredient. */
data class CocktailItem(
    val id: String,
    val name: String,
    val imageUrl: String?
)
