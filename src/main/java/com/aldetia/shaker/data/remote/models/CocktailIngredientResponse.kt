/*
 * Holds one cocktail ingredient as read from Firestore or parsed by Gson, with one amount text per
 * language under snake_case keys such as amount_ru, and converts it to the app's
 * CocktailIngredient. Every property is a nullable var with a default, so both libraries can build
 * an empty instance and fill it through setters or fields.
 */
package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import com.aldetia.shaker.data.models.CocktailIngredient
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Keeps code shrinking from renaming or removing these members, which both libraries look up by
 * reflection.
 */
@Keep
data class CocktailIngredientResponse(
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = "",

    @get:PropertyName("amount")
    @set:PropertyName("amount")
    @field:SerializedName("amount")
    var amount: String? = null,

    @get:PropertyName("amount_ru")
    @set:PropertyName("amount_ru")
    @field:SerializedName("amount_ru")
    var amountRu: String? = null,

    @get:PropertyName("amount_es")
    @set:PropertyName("amount_es")
    @field:SerializedName("amount_es")
    var amountEs: String? = null,

    @get:PropertyName("amount_de")
    @set:PropertyName("amount_de")
    @field:SerializedName("amount_de")
    var amountDe: String? = null,

    @get:PropertyName("amount_fr")
    @set:PropertyName("amount_fr")
    @field:SerializedName("amount_fr")
    var amountFr: String? = null,

    @get:PropertyName("amount_it")
    @set:PropertyName("amount_it")
    @field:SerializedName("amount_it")
    var amountIt: String? = null,

    @get:PropertyName("amount_tr")
    @set:PropertyName("amount_tr")
    @field:SerializedName("amount_tr")
    var amountTr: String? = null,

    @get:PropertyName("amount_pt")
    @set:PropertyName("amount_pt")
    @field:SerializedName("amount_pt")
    var amountPt: String? = null
) {
    /**
     * Throws NullPointerException when the stored id was explicitly null. A missing id keeps its
     * non-null default and passes. Amounts are copied unchanged, nulls included.
     */
    fun toCocktailIngredient(): CocktailIngredient {
        return CocktailIngredient(
            id = id!!,
            amount = amount,
            amountRu = amountRu,
            amountEs = amountEs,
            amountDe = amountDe,
            amountFr = amountFr,
            amountIt = amountIt,
            amountTr = amountTr,
            amountPt = amountPt
        )
    }
}
