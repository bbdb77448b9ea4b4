/*
 * Maps one cocktail record between storage and the app model, readable by both Gson (field
 * annotations) and Firestore (getter/setter annotations) under the same snake_case keys.
 * Per-language names and descriptions sit as separate nullable fields, and recipes arrive as
 * nested response objects. Either library fills the mutable properties, then toCocktail converts
 * the filled object into the domain Cocktail. position, imageUrl and image100Url carry no Gson
 * annotation, so Gson matches them by their Kotlin field names.
 */
package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import com.aldetia.shaker.data.models.Cocktail
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, which
 * Firestore needs to create the object before calling setters. Keep stops shrinking from renaming
 * or removing the members these libraries reach by reflection.
 */
@Keep
data class CocktailResponse(
    @field:SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = "",
    @field:SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = "",
    @field:SerializedName("name_ru")
    @get:PropertyName("name_ru")
    @set:PropertyName("name_ru")
    var nameRu: String? = null,
    @field:SerializedName("name_es")
    @get:PropertyName("name_es")
    @set:PropertyName("name_es")
    var nameEs: String? = null,
    @field:SerializedName("name_de")
    @get:PropertyName("name_de")
    @set:PropertyName("name_de")
    var nameDe: String? = null,
    @field:SerializedName("name_fr")
    @get:PropertyName("name_fr")
    @set:PropertyName("name_fr")
    var nameFr: String? = null,
    @field:SerializedName("name_it")
    @get:PropertyName("name_it")
    @set:PropertyName("name_it")
    var nameIt: String? = null,
    @field:SerializedName("name_tr")
    @get:PropertyName("name_tr")
    @set:PropertyName("name_tr")
    var nameTr: String? = null,
    @field:SerializedName("name_pt")
    @get:PropertyName("name_pt")
    @set:PropertyName("name_pt")
    var namePt: String? = null,
    @get:PropertyName("position")
    @set:PropertyName("position")
    var position: Int? = null,
    @get:PropertyName("imageUrl")
    @set:PropertyName("imageUrl")
    var imageUrl: String? = null,
    @get:PropertyName("image100Url")
    @set:PropertyName("image100Url")
    var image100Url: String? = null,
    @field:SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,
    @field:SerializedName("description_ru")
    @get:PropertyName("description_ru")
    @set:PropertyName("description_ru")
    var descriptionRu: String? = null,
    @field:SerializedName("description_es")
    @get:PropertyName("description_es")
    @set:PropertyName("description_es")
    var descriptionEs: String? = null,
    @field:SerializedName("description_de")
    @get:PropertyName("description_de")
    @set:PropertyName("description_de")
    var descriptionDe: String? = null,
    @field:SerializedName("description_fr")
    @get:PropertyName("description_fr")
    @set:PropertyName("description_fr")
    var descriptionFr: String? = null,
    @field:SerializedName("description_it")
    @get:PropertyName("description_it")
    @set:PropertyName("description_it")
    var descriptionIt: String? = null,
    @field:SerializedName("description_tr")
    @get:PropertyName("description_tr")
    @set:PropertyName("description_tr")
    var descriptionTr: String? = null,
    @field:SerializedName("description_pt")
    @get:PropertyName("description_pt")
    @set:PropertyName("description_pt")
    var descriptionPt: String? = null,
    @field:SerializedName("recipes")
    @get:PropertyName("recipes")
    @set:PropertyName("recipes")
    var recipeResponses: List<RecipeResponse>? = emptyList()
) {
    // Copies every field one-to-one, so the domain object keeps any missing translation as null.
    // id and name are non-null asserted: their "" defaults survive an absent key, but an explicit
    // null in the source makes this call throw NullPointerException.
    fun toCocktail(): Cocktail {
        // A null recipe list yields an empty list, and each nested response is converted with its
        // own toRecipe.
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
