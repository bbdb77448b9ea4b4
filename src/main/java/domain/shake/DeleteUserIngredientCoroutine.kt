/*
 * Runs removeItemState on the use case's repository in the caller's context and discards any
 * exception.
 */
package domain.shake

import com.aldetia.shaker.data.models.Ingredient

suspend fun deleteUserIngredientCoroutine(
    deleteUseCase: DeleteUserIngredientUseCase,
    ingredient: Ingredient
) {
    try {
        removeItemState(deleteUseCase.repository, ingredient)
    } catch (e: Exception) {
    }
}
