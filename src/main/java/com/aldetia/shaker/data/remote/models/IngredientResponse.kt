package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep

import com.aldetia.shaker.data.models.Ingredient

import k7.m

import l8.b_2

@Keep
data class IngredientResponse(
    @get:m("id")
    @set:m("id")
    var id: String? = "",
    @get:m("name")
    @set:m("name")
    @b_2("name") var name: String? = "",

    @get:m("name_ru")
    @set:m("name_ru")
    @b_2("name_ru") var nameRu: String? = null,

    @get:m("name_es")
    @set:m("name_es")
    @b_2("name_es") var nameEs: String? = null,

    @get:m("name_de")
    @set:m("name_de")
    @b_2("name_de") var nameDe: String? = null,

    @get:m("name_fr")
    @set:m("name_fr")
    @b_2("name_fr") var nameFr: String? = null,

    @get:m("name_it")
    @set:m("name_it")
    @b_2("name_it") var nameIt: String? = null,

    @get:m("name_tr")
    @set:m("name_tr")
    @b_2("name_tr") var nameTr: String? = null,

    @get:m("name_pt")
    @set:m("name_pt")
    @b_2("name_pt") var namePt: String? = null,

    @get:m("position")
    @set:m("position")
    var position: Int? = null,

    @get:m("alcoholic")
    @set:m("alcoholic")
    var alcoholic: Boolean? = null,

    @get:m("abv")
    @set:m("abv")
    var abv: Float? = null,

    @get:m("description")
    @set:m("description")
    @b_2("description") var description: String? = null,

    @get:m("description_ru")
    @set:m("description_ru")
    @b_2("description_ru") var descriptionRu: String? = null,

    @get:m("description_es")
    @set:m("description_es")
    @b_2("description_es") var descriptionEs: String? = null,

    @get:m("description_de")
    @set:m("description_de")
    @b_2("description_de") var descriptionDe: String? = null,

    @get:m("description_fr")
    @set:m("description_fr")
    @b_2("description_fr") var descriptionFr: String? = null,

    @get:m("description_it")
    @set:m("description_it")
    @b_2("description_it") var descriptionIt: String? = null,

    @get:m("description_tr")
    @set:m("description_tr")
    @b_2("description_tr") var descriptionTr: String? = null,

    @get:m("description_pt")
    @set:m("description_pt")
    @b_2("description_pt") var descriptionPt: String? = null,

    @get:m("type")
    @set:m("type")
    var type: String? = null,

    @get:m("imageUrl")
    @set:m("imageUrl")
    var imageUrl: String? = null,

    @get:m("image100Url")
    @set:m("image100Url")
    var image100Url: String? = null,

    @get:m("image300Url")
    @set:m("image300Url")
    var image300Url: String? = null,

    @get:m("isAdded")
    @set:m("isAdded")
    var isAdded: Boolean? = false
) {
    // Maps to the domain Ingredient field for field, with no trimming or validation.
    fun toIngredient(): Ingredient {
        // id and name are forced with !!, so a null in either throws NullPointerException here;
        // the "" defaults only hold if nothing overwrote them with null. An empty string passes
        // through unchecked. A null isAdded becomes false, and every other field is copied as is,
        // nulls included.
        return Ingredient(
            id = this.id!!,
            name = this.name!!,
            nameRu = this.nameRu,
            nameEs = this.nameEs,
            nameDe = this.nameDe,
            nameFr = this.nameFr,
            nameIt = this.nameIt,
            nameTr = this.nameTr,
            namePt = this.namePt,
            position = this.position,
            isAlcoholic = this.alcoholic,
            abv = this.abv,
            description = this.description,
            descriptionRu = this.descriptionRu,
            descriptionEs = this.descriptionEs,
            descriptionDe = this.descriptionDe,
            descriptionFr = this.descriptionFr,
            descriptionIt = this.descriptionIt,
            descriptionTr = this.descriptionTr,
            descriptionPt = this.descriptionPt,
            type = this.type,
            imageUrl = this.imageUrl,
            image100Url = this.image100Url,
            image300Url = this.image300Url,
            isAdded = this.isAdded ?: false
        )
    }
}
