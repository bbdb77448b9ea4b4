package com.aldetia.shaker.data.models

import androidx.annotation.Keep
import l8.b_2

@Keep
data class Recipe (

    @b_2("name")         var name: String,
    @b_2("name_ru")      var nameRu: String? = null,
    @b_2("name_es")      var nameEs: String? = null,
    @b_2("name_de")      var nameDe: String? = null,
    @b_2("name_fr")      var nameFr: String? = null,
    @b_2("name_it")      var nameIt: String? = null,
    @b_2("name_tr")      var nameTr: String? = null,
    @b_2("name_pt")      var namePt: String? = null,
    @b_2("isAlcoholic")  var isAlcoholic: Boolean? = null,
    @b_2("ingredients")  var ingredients: List<CocktailIngredient> = emptyList(),
    @b_2("instruction")  var instruction: List<String> = emptyList(),
    @b_2("instruction_ru") var instructionRu: List<String>? = null,
    @b_2("instruction_es") var instructionEs: List<String>? = null,
    @b_2("instruction_de") var instructionDe: List<String>? = null,
    @b_2("instruction_fr") var instructionFr: List<String>? = null,
    @b_2("instruction_it") var instructionIt: List<String>? = null,
    @b_2("instruction_tr") var instructionTr: List<String>? = null,
    @b_2("instruction_pt") var instructionPt: List<String>? = null


)
