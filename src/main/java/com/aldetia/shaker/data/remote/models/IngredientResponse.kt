/*
 * Holds one ingredient record as it arrives from Firestore or as JSON through Gson, then turns it
 * into the app's Ingredient model. Every field is a nullable var with a default, so either library
 * can build an empty instance and fill in only the keys present. toIngredient is the single step
 * out of this raw form, and it is where missing values are either checked or given fallbacks.
 */
package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep

import com.aldetia.shaker.data.models.Ingredient

import com.google.firebase.firestore.PropertyName

import com.google.gson.annotations.SerializedName

/**
 * The getter and setter PropertyName annotations bind each property to its Firestore key, and
 * SerializedName binds the JSON key for Gson. Properties without SerializedName are read by Gson
 * under their own names, which already match the keys. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, which reflective mappers need. Keep
 * stops code shrinking from renaming or removing these members, since reflection would then no
 * longer find them.
 */
@Keep
data class IngredientResponse(
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = "",
    @get:PropertyName("name")
    @set:PropertyName("name")
    @SerializedName("name") var name: String? = "",

    @get:PropertyName("name_ru")
    @set:PropertyName("name_ru")
    @SerializedName("name_ru") var nameRu: String? = null,

    @get:PropertyName("name_es")
    @set:PropertyName("name_es")
    @SerializedName("name_es") var nameEs: String? = null,

    @get:PropertyName("name_de")
    @set:PropertyName("name_de")
    @SerializedName("name_de") var nameDe: String? = null,

    @get:PropertyName("name_fr")
    @set:PropertyName("name_fr")
    @SerializedName("name_fr") var nameFr: String? = null,

    @get:PropertyName("name_it")
    @set:PropertyName("name_it")
    @SerializedName("name_it") var nameIt: String? = null,

    @get:PropertyName("name_tr")
    @set:PropertyName("name_tr")
    @SerializedName("name_tr") var nameTr: String? = null,

    @get:PropertyName("name_pt")
    @set:PropertyName("name_pt")
    @SerializedName("name_pt") var namePt: String? = null,

    @get:PropertyName("position")
    @set:PropertyName("position")
    var position: Int? = null,

    @get:PropertyName("alcoholic")
    @set:PropertyName("alcoholic")
    var alcoholic: Boolean? = null,

    @get:PropertyName("abv")
    @set:PropertyName("abv")
    var abv: Float? = null,

    @get:PropertyName("description")
    @set:PropertyName("description")
    @SerializedName("description") var description: String? = null,

    @get:PropertyName("description_ru")
    @set:PropertyName("description_ru")
    @SerializedName("description_ru") var descriptionRu: String? = null,

    @get:PropertyName("description_es")
    @set:PropertyName("description_es")
    @SerializedName("description_es") var descriptionEs: String? = null,

    @get:PropertyName("description_de")
    @set:PropertyName("description_de")
    @SerializedName("description_de") var descriptionDe: String? = null,

    @get:PropertyName("description_fr")
    @set:PropertyName("description_fr")
    @SerializedName("description_fr") var descriptionFr: String? = null,

    @get:PropertyName("description_it")
    @set:PropertyName("description_it")
    @SerializedName("description_it") var descriptionIt: String? = null,

    @get:PropertyName("description_tr")
    @set:PropertyName("description_tr")
    @SerializedName("description_tr") var descriptionTr: String? = null,

    @get:PropertyName("description_pt")
    @set:PropertyName("description_pt")
    @SerializedName("description_pt") var descriptionPt: String? = null,

    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String? = null,

    @get:PropertyName("imageUrl")
    @set:PropertyName("imageUrl")
    var imageUrl: String? = null,

    @get:PropertyName("image100Url")
    @set:PropertyName("image100Url")
    var image100Url: String? = null,

    @get:PropertyName("image300Url")
    @set:PropertyName("image300Url")
    var image300Url: String? = null,

    @get:PropertyName("isAdded")
    @set:PropertyName("isAdded")
    var isAdded: Boolean? = false
) {
    // Only id and name are required. The double-bang calls throw NullPointerException if either is
    // null at conversion time. Their defaults are non-null, so this throws only when null is
    // written into them explicitly. Every other field passes through unchanged, nulls included,
    // except two: alcoholic is renamed to isAlcoholic, and a null isAdded becomes false. For
    // example, a record with isAdded null and abv null yields an Ingredient with isAdded false and
    // abv still null.
    fun toIngredient(): Ingredient {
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
