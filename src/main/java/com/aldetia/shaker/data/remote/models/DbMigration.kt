/*
 * Holds one id pairing, read under the keys "old" and "new" by both Gson and Firestore.
 */
package com.aldetia.shaker.data.remote.models

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Both ids default to null, so an absent key leaves null.
 */
@Keep
data class DbMigration(
    @field:SerializedName("old")
    @get:PropertyName("old")
    @set:PropertyName("old")
    var oldId: String? = null,
    @field:SerializedName("new")
    @get:PropertyName("new")
    @set:PropertyName("new")
    var newId: String? = null
)
