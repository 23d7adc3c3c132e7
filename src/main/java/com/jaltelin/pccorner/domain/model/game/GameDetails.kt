/*
 * Holds a game's details as strings and string lists; only description can be reassigned, and
 * every field has an empty default, so no-argument construction works.
 */
package com.jaltelin.pccorner.domain.model.game

data class GameDetails(
    var description: String = "",
    val releaseDate: String = "",
    val tag: List<String> = ArrayList(),
    val reviewScore: String = "",
    val playerNum: String = "",
    val gameDeveloper: String = "",
    val gamePublisher: String = "",
    val price: String = "",
    val buyUrl: String = "",
    val specImgUrl: String = "",
    val matchingSystemReqList: List<String> = emptyList(),
)
