package com.jaltelin.pccorner.domain.model.game.additional.trailer

/**
 * A game's trailer: the id of its YouTube video.
 */
data class GameTrailer(
    val trailerId: String = ""
)
