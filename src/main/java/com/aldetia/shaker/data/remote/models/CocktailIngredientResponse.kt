package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import com.aldetia.shaker.data.models.CocktailIngredient
import k7.m
import l8.b_2

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor.
 */
@Keep
data class CocktailIngredientResponse(
    @get:m("id")
    @set:m("id")
    var id: String? = "",

    @get:m("amount")
    @set:m("amount")
    @field:b_2("amount")
    var amount: String? = null,

    @get:m("amount_ru")
    @set:m("amount_ru")
    @field:b_2("amount_ru")
    var amountRu: String? = null,

    @get:m("amount_es")
    @set:m("amount_es")
    @field:b_2("amount_es")
    var amountEs: String? = null,

    @get:m("amount_de")
    @set:m("amount_de")
    @field:b_2("amount_de")
    var amountDe: String? = null,

    @get:m("amount_fr")
    @set:m("amount_fr")
    @field:b_2("amount_fr")
    var amountFr: String? = null,

    @get:m("amount_it")
    @set:m("amount_it")
    @field:b_2("amount_it")
    var amountIt: String? = null,

    @get:m("amount_tr")
    @set:m("amount_tr")
    @field:b_2("amount_tr")
    var amountTr: String? = null,

    @get:m("amount_pt")
    @set:m("amount_pt")
    @field:b_2("amount_pt")
    var amountPt: String? = null
) {
    fun toCocktailIngredient(): CocktailIngredient {
        // Throws NullPointerException when id is null, so one record without an id fails the whole
        // mapping; an empty id passes through, and null amounts stay null.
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
