package com.jaltelin.pccorner.domain.model.game.additional.info

import pa.b_2

/**
 * Only name and playtime lack a b_2 key, so renaming an annotated property leaves its key
 * unchanged.
 */
data class AdditionalGameDetails(
    @b_2("background_image")
    val backgroundImg: String,
    @b_2("description_raw")
    val description: String,
    @b_2("esrb_rating")
    val esrbRating: EsrbRating,
    @b_2("metacritic")
    val metaRating: Int,
    @b_2("parent_platforms")
    val platforms: List<ParentPlatform>,
    val name : String,
    val playtime : Int
)
