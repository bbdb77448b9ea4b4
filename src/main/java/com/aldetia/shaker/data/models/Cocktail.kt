/*
 * Holds one cocktail: its id and base name, optional suffixed name and description variants,
 * images, recipes, and availability and favorite state. Only the suffixed text fields are var, so
 * changing any other field means creating a new instance with copy().
 */
package com.aldetia.shaker.data.models

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class Cocktail(
  val id: String,
  val name: String,
  var nameRu: String? = null,
  var nameEs: String? = null,
  var nameDe: String? = null,
  var nameFr: String? = null,
  var nameIt: String? = null,
  var nameTr: String? = null,
  var namePt: String? = null,
  val position: Int? = null,
  val description: String? = null,
  var descriptionRu: String? = null,
  var descriptionEs: String? = null,
  var descriptionDe: String? = null,
  var descriptionFr: String? = null,
  var descriptionIt: String? = null,
  var descriptionTr: String? = null,
  var descriptionPt: String? = null,
  val imageUrl: String? = null,
  val image100Url: String? = null,
  val recipes: List<Recipe> = emptyList(),
  val isAvailable: Boolean = false,
  val availableCount: Int = 0,
  val availableIndex: Int = 0,
  val isFavorite: Boolean = false
)
