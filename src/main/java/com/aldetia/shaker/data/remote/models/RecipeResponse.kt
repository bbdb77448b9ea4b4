package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.aldetia.shaker.data.models.Recipe
import k7.m

@Keep
data class RecipeResponse(
    @SerializedName("name")
    @get:m("name") @set:m("name")
    var name: String? = "",
    @SerializedName("name_ru")
    @get:m("name_ru") @set:m("name_ru")
    var nameRu: String? = null,
    @SerializedName("name_es")
    @get:m("name_es") @set:m("name_es")
    var nameEs: String? = null,
    @SerializedName("name_de")
    @get:m("name_de") @set:m("name_de")
    var nameDe: String? = null,
    @SerializedName("name_fr")
    @get:m("name_fr") @set:m("name_fr")
    var nameFr: String? = null,
    @SerializedName("name_it")
    @get:m("name_it") @set:m("name_it")
    var nameIt: String? = null,
    @SerializedName("name_tr")
    @get:m("name_tr") @set:m("name_tr")
    var nameTr: String? = null,
    @SerializedName("name_pt")
    @get:m("name_pt") @set:m("name_pt")
    var namePt: String? = null,
    @SerializedName("alcoholic")
    @get:m("alcoholic") @set:m("alcoholic")
    var isAlcoholic: Boolean? = null,
    @get:m("type") @set:m("type")
    var type: String? = null,
    @get:m("category") @set:m("category")
    var category: String? = null,
    @get:m("copyright") @set:m("copyright")
    var copyright: String? = null,
    @get:m("ingredients") @set:m("ingredients")
    var ingredients: List<CocktailIngredientResponse>? = listOf(),
    @SerializedName("instruction")
    @get:m("instruction") @set:m("instruction")
    var instruction: List<String>? = listOf(),
    @SerializedName("instruction_ru")
    @get:m("instruction_ru") @set:m("instruction_ru")
    var instructionRu: List<String>? = null,
    @SerializedName("instruction_es")
    @get:m("instruction_es") @set:m("instruction_es")
    var instructionEs: List<String>? = null,
    @SerializedName("instruction_de")
    @get:m("instruction_de") @set:m("instruction_de")
    var instructionDe: List<String>? = null,
    @SerializedName("instruction_fr")
    @get:m("instruction_fr") @set:m("instruction_fr")
    var instructionFr: List<String>? = null,
    @SerializedName("instruction_it")
    @get:m("instruction_it") @set:m("instruction_it")
    var instructionIt: List<String>? = null,
    @SerializedName("instruction_tr")
    @get:m("instruction_tr") @set:m("instruction_tr")
    var instructionTr: List<String>? = null,
    @SerializedName("instruction_pt")
    @get:m("instruction_pt") @set:m("instruction_pt")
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
