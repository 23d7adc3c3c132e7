/*
 * Rating record used as AdditionalGameDetails.esrbRating, holding an id, a name and a slug.
 */
package com.jaltelin.pccorner.domain.model.game.additional.info

data class EsrbRating(
    val id: Int,
    val name: String,
    val slug: String
)
