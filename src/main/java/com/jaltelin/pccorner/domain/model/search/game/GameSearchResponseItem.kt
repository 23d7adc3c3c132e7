package com.jaltelin.pccorner.domain.model.search.game

/**
 * One game found by a title search: its name, the slug that builds its page address, and the
 * address of its capsule image.
 */
data class GameSearchResponseItem(
    val name: String,
    val slug: String,
    val capsuleImageURL: String
)
