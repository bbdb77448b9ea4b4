package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import k7.m
import l8.b_2

/**
 * Both ids default to null, and nothing here checks that they are set.
 */
@Keep
data class DbMigration(
    @field:b_2("old")
    @get:m("old")
    @set:m("old")
    var oldId: String? = null,
    @field:b_2("new")
    @get:m("new")
    @set:m("new")
    var newId: String? = null
)
