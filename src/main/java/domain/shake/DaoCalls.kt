/*
 * Lets coroutine code await each DAO call: suspendCoroutineUninterceptedOrReturn hands the current
 * continuation to the DAO and passes back either its immediate result or its COROUTINE_SUSPENDED
 * marker. Inside each block, the call that takes the continuation argument resolves to the DAO's
 * own member, not to these extensions, so nothing recurses.
 */
package domain.shake

import app.json.CocktailDao
import app.json.IngredientDao
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.Ingredient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The DAOs take their continuation last, as Room generates them; these call them as suspend
// functions.

suspend fun CocktailDao.getAll(): List<Cocktail> = suspendCoroutineUninterceptedOrReturn { getAll(it) }

suspend fun CocktailDao.insertAll(vararg cocktails: Cocktail) {
    suspendCoroutineUninterceptedOrReturn { insertAll(cocktails, it) }
}

suspend fun CocktailDao.delete(cocktail: Cocktail) {
    suspendCoroutineUninterceptedOrReturn { delete(cocktail, it) }
}

suspend fun IngredientDao.getAll(): List<Ingredient> = suspendCoroutineUninterceptedOrReturn { getAll(it) }

suspend fun IngredientDao.insertAll(vararg ingredients: Ingredient) {
    suspendCoroutineUninterceptedOrReturn { insertAll(ingredients, it) }
}

suspend fun IngredientDao.delete(ingredient: Ingredient) {
    suspendCoroutineUninterceptedOrReturn { delete(ingredient, it) }
}
