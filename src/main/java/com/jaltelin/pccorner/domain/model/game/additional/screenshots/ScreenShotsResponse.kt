/*
 * Bundles a count, next and previous values typed Any, and a list of screenshot Results.
 */
package com.jaltelin.pccorner.domain.model.game.additional.screenshots

data class ScreenShotsResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: List<Result>
)
