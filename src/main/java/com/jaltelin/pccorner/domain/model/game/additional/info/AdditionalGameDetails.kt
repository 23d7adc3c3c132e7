package com.jaltelin.pccorner.domain.model.game.additional.info

import com.google.gson.annotations.SerializedName

/**
 * Only name and playtime lack a SerializedName key, so renaming an annotated property leaves its key
 * unchanged.
 */
data class AdditionalGameDetails(
    @SerializedName("background_image")
    val backgroundImg: String,
    @SerializedName("description_raw")
    val description: String,
    @SerializedName("esrb_rating")
    val esrbRating: EsrbRating,
    @SerializedName("metacritic")
    val metaRating: Int,
    @SerializedName("parent_platforms")
    val platforms: List<ParentPlatform>,
    val name : String,
    val playtime : Int
)
