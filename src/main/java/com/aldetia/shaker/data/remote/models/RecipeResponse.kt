/*
 * Holds one recipe as read from a remote source and turns it into the app's Recipe model. Gson and
 * Firestore both fill the same fields: `@SerializedName` gives the JSON keys, and the
 * `@get`/`@set:PropertyName` pairs pin the Firestore keys to the same snake_case names. `toRecipe`
 * is the only conversion step, and it maps each ingredient through `toCocktailIngredient`.
 */
package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.aldetia.shaker.data.models.Recipe
import com.google.firebase.firestore.PropertyName

@Keep
data class RecipeResponse(
    @SerializedName("name")
    @get:PropertyName("name") @set:PropertyName("name")
    var name: String? = "",
    @SerializedName("name_ru")
    @get:PropertyName("name_ru") @set:PropertyName("name_ru")
    var nameRu: String? = null,
    @SerializedName("name_es")
    @get:PropertyName("name_es") @set:PropertyName("name_es")
    var nameEs: String? = null,
    @SerializedName("name_de")
    @get:PropertyName("name_de") @set:PropertyName("name_de")
    var nameDe: String? = null,
    @SerializedName("name_fr")
    @get:PropertyName("name_fr") @set:PropertyName("name_fr")
    var nameFr: String? = null,
    @SerializedName("name_it")
    @get:PropertyName("name_it") @set:PropertyName("name_it")
    var nameIt: String? = null,
    @SerializedName("name_tr")
    @get:PropertyName("name_tr") @set:PropertyName("name_tr")
    var nameTr: String? = null,
    @SerializedName("name_pt")
    @get:PropertyName("name_pt") @set:PropertyName("name_pt")
    var namePt: String? = null,
    @SerializedName("alcoholic")
    @get:PropertyName("alcoholic") @set:PropertyName("alcoholic")
    var isAlcoholic: Boolean? = null,
    @get:PropertyName("type") @set:PropertyName("type")
    var type: String? = null,
    @get:PropertyName("category") @set:PropertyName("category")
    var category: String? = null,
    @get:PropertyName("copyright") @set:PropertyName("copyright")
    var copyright: String? = null,
    @get:PropertyName("ingredients") @set:PropertyName("ingredients")
    var ingredients: List<CocktailIngredientResponse>? = listOf(),
    @SerializedName("instruction")
    @get:PropertyName("instruction") @set:PropertyName("instruction")
    var instruction: List<String>? = listOf(),
    @SerializedName("instruction_ru")
    @get:PropertyName("instruction_ru") @set:PropertyName("instruction_ru")
    var instructionRu: List<String>? = null,
    @SerializedName("instruction_es")
    @get:PropertyName("instruction_es") @set:PropertyName("instruction_es")
    var instructionEs: List<String>? = null,
    @SerializedName("instruction_de")
    @get:PropertyName("instruction_de") @set:PropertyName("instruction_de")
    var instructionDe: List<String>? = null,
    @SerializedName("instruction_fr")
    @get:PropertyName("instruction_fr") @set:PropertyName("instruction_fr")
    var instructionFr: List<String>? = null,
    @SerializedName("instruction_it")
    @get:PropertyName("instruction_it") @set:PropertyName("instruction_it")
    var instructionIt: List<String>? = null,
    @SerializedName("instruction_tr")
    @get:PropertyName("instruction_tr") @set:PropertyName("instruction_tr")
    var instructionTr: List<String>? = null,
    @SerializedName("instruction_pt")
    @get:PropertyName("instruction_pt") @set:PropertyName("instruction_pt")
    var instructionPt: List<String>? = null
) {

    fun toRecipe() = Recipe(
            name = name!!,
            nameRu = nameRu,
            nameEs = nameEs,
            nameDe = nameDe,
            nameFr = nameFr,
            nameIt = nameIt,
            nameTr = nameTr,
            namePt = namePt,
            isAlcoholic = isAlcoholic,
            ingredients = ingredients?.map { it.toCocktailIngredient() } ?: listOf(),
            instruction = instruction ?: listOf(),
            instructionRu = instructionRu,
            instructionEs = instructionEs,
            instructionDe = instructionDe,
            instructionFr = instructionFr,
            instructionIt = instructionIt,
            instructionTr = instructionTr,
            instructionPt = instructionPt
    )
}
