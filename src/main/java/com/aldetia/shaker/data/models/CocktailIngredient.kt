package com.aldetia.shaker.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Класс для хранения данных об ингредиентах напитка
 * Содержит идентификатор ингредиента и его количество, а также переведенные значения количества.
 */
@Keep
data class CocktailIngredient(
    @SerializedName("id") var id: String,
    @SerializedName("amount") var amount: String? = null,
    ////Количество ингредиента на русском
    @SerializedName("amount_ru") var amountRu: String? = null,
    ////Количество ингредиента на испанском
    @SerializedName("amount_es") var amountEs: String? = null,
    ////Количество ингредиента на немецком
    @SerializedName("amount_de") var amountDe: String? = null,
    ////Количество ингредиента на французском
    @SerializedName("amount_fr") var amountFr: String? = null,
    ////Количество ингредиента на итальянском
    @SerializedName("amount_it") var amountIt: String? = null,
    ////Количество ингредиента на турецком
    @SerializedName("amount_tr") var amountTr: String? = null,
    ////Количество ингредиента на португальском
    @SerializedName("amount_pt") var amountPt: String? = null
)
