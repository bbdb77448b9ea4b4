package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import com.aldetia.shaker.data.models.Cocktail
import k7.m
import l8.b_2

@Keep
data class CocktailResponse(
    @field:b_2("id")
    @get:m("id")
    @set:m("id")
    var id: String? = "",
    @field:b_2("name")
    @get:m("name")
    @set:m("name")
    var name: String? = "",
    @field:b_2("name_ru")
    @get:m("name_ru")
    @set:m("name_ru")
    var nameRu: String? = null,
    @field:b_2("name_es")
    @get:m("name_es")
    @set:m("name_es")
    var nameEs: String? = null,
    @field:b_2("name_de")
    @get:m("name_de")
    @set:m("name_de")
    var nameDe: String? = null,
    @field:b_2("name_fr")
    @get:m("name_fr")
    @set:m("name_fr")
    var nameFr: String? = null,
    @field:b_2("name_it")
    @get:m("name_it")
    @set:m("name_it")
    var nameIt: String? = null,
    @field:b_2("name_tr")
    @get:m("name_tr")
    @set:m("name_tr")
    var nameTr: String? = null,
    @field:b_2("name_pt")
    @get:m("name_pt")
    @set:m("name_pt")
    var namePt: String? = null,
    @get:m("position")
    @set:m("position")
    var position: Int? = null,
    @get:m("imageUrl")
    @set:m("imageUrl")
    var imageUrl: String? = null,
    @get:m("image100Url")
    @set:m("image100Url")
    var image100Url: String? = null,
    @field:b_2("description")
    @get:m("description")
    @set:m("description")
    var description: String? = null,
    @field:b_2("description_ru")
    @get:m("description_ru")
    @set:m("description_ru")
    var descriptionRu: String? = null,
    @field:b_2("description_es")
    @get:m("description_es")
    @set:m("description_es")
    var descriptionEs: String? = null,
    @field:b_2("description_de")
    @get:m("description_de")
    @set:m("description_de")
    var descriptionDe: String? = null,
    @field:b_2("description_fr")
    @get:m("description_fr")
    @set:m("description_fr")
    var descriptionFr: String? = null,
    @field:b_2("description_it")
    @get:m("description_it")
    @set:m("description_it")
    var descriptionIt: String? = null,
    @field:b_2("description_tr")
    @get:m("description_tr")
    @set:m("description_tr")
    var descriptionTr: String? = null,
    @field:b_2("description_pt")
    @get:m("description_pt")
    @set:m("description_pt")
    var descriptionPt: String? = null,
    @field:b_2("recipes")
    @get:m("recipes")
    @set:m("recipes")
    var recipeResponses: List<RecipeResponse>? = emptyList()
) {
    // Throws NullPointerException if id or name has been set to null. They default to "", so an
    // empty string passes through unchecked. The other fields are copied unchanged, nulls
    // included. A null recipe list becomes an empty list, and present recipes are converted one by
    // one in their original order.
    fun toCocktail(): Cocktail {
        return Cocktail(
            id = id!!,
            name = name!!,
            nameRu = nameRu,
            nameEs = nameEs,
            nameDe = nameDe,
            nameFr = nameFr,
            nameIt = nameIt,
            nameTr = nameTr,
            namePt = namePt,
            position = position,
            description = description,
            descriptionRu = descriptionRu,
            descriptionEs = descriptionEs,
            descriptionDe = descriptionDe,
            descriptionFr = descriptionFr,
            descriptionIt = descriptionIt,
            descriptionTr = descriptionTr,
            descriptionPt = descriptionPt,
            imageUrl = imageUrl,
            image100Url = image100Url,
            recipes = recipeResponses?.map { it.toRecipe() } ?: emptyList()
        )
    }
}
