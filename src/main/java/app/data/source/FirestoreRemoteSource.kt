/*
 * Loads cocktails, ingredients and database version entries from Firestore for suspending callers.
 * Each fetch wraps a Firestore task in suspendCoroutine, and listeners that run on the main thread
 * resume the coroutine with the mapped list or with the task's exception. Cocktail and ingredient
 * documents are read into response models and given their Firestore document id. Entries without a
 * usable id and name are dropped, and the rest are converted to domain models. Version entries
 * come from a single document field, parsed with Gson.
 */
package app.data.source

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldetia.shaker.data.models.Cocktail
import com.aldetia.shaker.data.models.Ingredient
import com.aldetia.shaker.data.remote.models.CocktailResponse
import com.aldetia.shaker.data.remote.models.DbVersion
import com.aldetia.shaker.data.remote.models.IngredientResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskExecutors

class FirestoreRemoteSource(
    private val firestore: FirebaseFirestore,
    private val gson: Gson,
    context: Context
) : CocktailDataSource {

    /**
     * Reads every document under cocktails/Shaker v3 Translated/items with no orderBy, so results
     * come in Firestore's default order.
     */
    override suspend fun getCocktails(): List<Cocktail> = suspendCoroutine { continuation ->
        firestore.collection("cocktails")
            .document("Shaker v3 Translated")
            .collection("items").get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, CocktailsSuccessListener(continuation))
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, CocktailsFailureListener(continuation))
    }

    /**
     * Uses the same subcollection layout under ingredients, but sorted by position. Firestore
     * leaves documents that lack that field out of an orderBy query.
     */
    override suspend fun getIngredients(): List<Ingredient> = suspendCoroutine { continuation ->
        firestore.collection("ingredients")
            .document("Shaker v3 Translated")
            .collection("items").orderBy("position")
            .get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, IngredientsSuccessListener(continuation))
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, IngredientsFailureListener(continuation))
    }

    override suspend fun getDbVersions(): List<DbVersion> = suspendCoroutine { continuation ->
        firestore.collection("tech")
            .document("Shaker v3 Translated").get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { snapshot ->
                val dbVersionsString =
                    snapshot["db_versions"].toString()
                // The field value is turned into a string and parsed by Gson as a list of
                // DbVersion. The TypeToken keeps the generic element type, which would otherwise
                // be erased.
                val dbVersions = gson.fromJson<List<DbVersion>>(
                    dbVersionsString, object : TypeToken<ArrayList<DbVersion>>() {}.type
                )
                continuation.resume(dbVersions)
            }.addOnFailureListener(TaskExecutors.MAIN_THREAD, DbVersionsFailureListener(continuation))
    }

    class CocktailsSuccessListener(private val continuation: Continuation<List<Cocktail>>) :
        (QuerySnapshot) -> Unit {
        override fun invoke(querySnapshot: QuerySnapshot) {
            // mapNotNull drops documents that fail to map. The id comes from the document
            // reference, not the document body. Entries with a null or blank id or name are then
            // discarded, so an empty snapshot resumes with an empty list.
            querySnapshot.documents.mapNotNull { doc ->
                doc.toObject(CocktailResponse::class.java)?.copy(id = doc.reference.id)
            }.filter { !it.id.isNullOrBlank() && !it.name.isNullOrBlank() }
                .map { it.toCocktail() }.let { continuation.resume(it) }
        }
    }

    class IngredientsSuccessListener(private val continuation: Continuation<List<Ingredient>>) :
        (QuerySnapshot) -> Unit {
        override fun invoke(querySnapshot: QuerySnapshot) {
            val ingredientsResponse =
                querySnapshot.documents.mapNotNull { doc ->
                    doc.toObject(IngredientResponse::class.java)?.copy(id = doc.reference.id)
                }
            // Unlike the cocktail filter, the name check here is isNullOrEmpty, so a
            // whitespace-only name such as "  " passes and is converted.
            ingredientsResponse.filter { !it.id.isNullOrBlank() && !it.name.isNullOrEmpty() }
                .map { it.toIngredient() }.let { continuation.resume(it) }
        }
    }

    /**
     * Each failure listener resumes its coroutine with the task's exception, so the suspended get
     * call rethrows it to its caller.
     */
    class DbVersionsFailureListener(private val continuation: Continuation<List<DbVersion>>) :
        OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    class IngredientsFailureListener(private val continuation: Continuation<List<Ingredient>>) :
        OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    class CocktailsFailureListener(private val continuation: Continuation<List<Cocktail>>) :
        OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
