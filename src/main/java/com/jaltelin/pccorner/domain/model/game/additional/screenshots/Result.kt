/*
 * One screenshot entry in ScreenShotsResponse.results: an image string plus its height and width.
 */
package com.jaltelin.pccorner.domain.model.game.additional.screenshots

data class Result(
    val image: String,
    val height: Int,
    val width: Int
)
