/*
 * Holds one game entry; it is Serializable, and its description and release can be reassigned
 * after construction.
 */
package com.jaltelin.pccorner.domain.model.game

import java.io.Serializable

data class Game(
    val gameName: String = "",
    val gameImageUrl: String = "",
    val gameUrl: String = "",
    var gameDescription: String = "",
    var gameRelease: String = "",
): Serializable
