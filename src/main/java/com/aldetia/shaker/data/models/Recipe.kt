/*
 * Describes one cocktail recipe read from JSON by Gson, where each SerializedName fixes the JSON
 * key for its property. The base name and instruction steps are non-nullable. Localized names and
 * instruction lists for ru, es, de, fr, it, tr and pt are nullable and default to null in the
 * constructor, as does isAlcoholic.
 */
package com.aldetia.shaker.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep tells R8 or ProGuard not to strip this class and its members, since Gson finds them by
 * reflection at runtime.
 */
@Keep
data class Recipe (

    @SerializedName("name")         var name: String,
    @SerializedName("name_ru")      var nameRu: String? = null,
    @SerializedName("name_es")      var nameEs: String? = null,
    @SerializedName("name_de")      var nameDe: String? = null,
    @SerializedName("name_fr")      var nameFr: String? = null,
    @SerializedName("name_it")      var nameIt: String? = null,
    @SerializedName("name_tr")      var nameTr: String? = null,
    @SerializedName("name_pt")      var namePt: String? = null,
    @SerializedName("isAlcoholic")  var isAlcoholic: Boolean? = null,
    @SerializedName("ingredients")  var ingredients: List<CocktailIngredient> = emptyList(),
    @SerializedName("instruction")  var instruction: List<String> = emptyList(),
    @SerializedName("instruction_ru") var instructionRu: List<String>? = null,
    @SerializedName("instruction_es") var instructionEs: List<String>? = null,
    @SerializedName("instruction_de") var instructionDe: List<String>? = null,
    @SerializedName("instruction_fr") var instructionFr: List<String>? = null,
    @SerializedName("instruction_it") var instructionIt: List<String>? = null,
    @SerializedName("instruction_tr") var instructionTr: List<String>? = null,
    @SerializedName("instruction_pt") var instructionPt: List<String>? = null


)
