package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep

import k7.m

import l8.b_2

/**
 * All properties have defaults, so a no-argument instance exists; version starts null while both
 * migration lists start empty.
 */
@Keep
data class DbVersion(
    @field:b_2("version")
    @get:m("version")
    @set:m("version")
    var version: Long? = null,
    @field:b_2("cocktails_migrations")
    @get:m("cocktails_migrations")
    @set:m("cocktails_migrations")
    var cocktailsMigrations: List<DbMigration>? = emptyList(),
    @field:b_2("ingredients_migrations")
    @get:m("ingredients_migrations")
    @set:m("ingredients_migrations")
    var ingredientsMigrations: List<DbMigration>? = emptyList(),
)
