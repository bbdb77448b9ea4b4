package com.aldetia.shaker.data.models

import androidx.annotation.Keep

/**
 * Класс для хранения данных об ингридиентах
 * Содержит основную информацию об ингредиенте, а также переведенные названия и описания.
 */
@Keep
data class Ingredient(
    val id: String,
    // Название ингредиента
    val name: String,
    ////Название ингредиента на русском
    var nameRu: String? = null,
    ////Название ингредиента на испанском
    var nameEs: String? = null,
    ////Название ингредиента на немецком
    var nameDe: String? = null,
    ////Название ингредиента на французском
    var nameFr: String? = null,
    ////Название ингредиента на итальянском
    var nameIt: String? = null,
    ////Название ингредиента на турецком
    var nameTr: String? = null,
    ////Название ингредиента на португальском
    var namePt: String? = null,
    // Позиция ингредиента
    val position: Int? = null,
    // Флаг, указывающий, является ли ингредиент алкогольным
    val isAlcoholic: Boolean? = null,
    // Крепость ингредиента
    val abv: Float? = null,
    // Описание ингредиента
    val description: String? = null,
    // Описание ингредиента на русском
    var descriptionRu: String? = null,
    // Описание ингредиента на испанском
    var descriptionEs: String? = null,
    // Описание ингредиента на немецком
    var descriptionDe: String? = null,
    ////Описание ингредиента на французском
    var descriptionFr: String? = null,
    ////Описание ингредиента на итальянском
    var descriptionIt: String? = null,
    ////Описание ингредиента на турецком
    var descriptionTr: String? = null,
    ////Описание ингредиента на португальском
    var descriptionPt: String? = null,
    // Тип ингредиента
    val type: String? = null,
    // URL изображения ингредиента
    val imageUrl: String? = null,
    // URL изображения ингредиента размера 100
    val image100Url: String? = null,
    // URL изображения ингредиента размера 300
    val image300Url: String? = null,
    // Флаг, указывающий, был ли ингредиент добавлен
    val isAdded: Boolean = false
)
