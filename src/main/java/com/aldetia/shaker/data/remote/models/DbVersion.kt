/*
 * Describes a remote database version record: a version number plus migration lists for cocktails
 * and ingredients, each bound to the same snake_case key for both Gson and Firestore.
 */
package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep

import com.google.firebase.firestore.PropertyName

import com.google.gson.annotations.SerializedName

@Keep
data class DbVersion(
    @field:SerializedName("version")
    @get:PropertyName("version")
    @set:PropertyName("version")
    var version: Long? = null,
    @field:SerializedName("cocktails_migrations")
    @get:PropertyName("cocktails_migrations")
    @set:PropertyName("cocktails_migrations")
    var cocktailsMigrations: List<DbMigration>? = emptyList(),
    @field:SerializedName("ingredients_migrations")
    @get:PropertyName("ingredients_migrations")
    @set:PropertyName("ingredients_migrations")
    var ingredientsMigrations: List<DbMigration>? = emptyList(),
)
