/*
 * Builds an Ingredient from the view model's name and description, using the same default image
 * URL for all three image sizes and passing the name as both of the first two constructor
 * arguments. It saves it through the view model's save use case and then sets navigateBack to
 * null.
 */
package app.addingredient.coroutines

import com.aldetia.shaker.data.models.Ingredient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine started when the new ingredient is saved: stores it, then resets the save result.
class SaveIngredientContinuation(
    val viewModel: AddIngredientViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val name = viewModel.name
        val description = viewModel.description
        val smallImage = viewModel.defaultImageUrl()
        val mediumImage = viewModel.defaultImageUrl()
        val largeImage = viewModel.defaultImageUrl()

        val ingredient = Ingredient(
            name,
            name,
            type = null,
            isAlcoholic = null,
            abv = null,
            description = description,
            image100Url = smallImage,
            image300Url = mediumImage,
            imageUrl = largeImage,
            isAdded = false
        )

        // The save runs on the IO dispatcher, and the coroutine resumes on the caller's context
        // afterwards, so navigateBack is only set once the save has returned.
        withContext(Dispatchers.IO) {
            viewModel.saveUseCase.save(ingredient)
        }
        viewModel.navigateBack.value = null
    }
}
