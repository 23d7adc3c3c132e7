/*
 * Platform data held by each ParentPlatform: a numeric id, a name and a slug.
 */
package com.jaltelin.pccorner.domain.model.game.additional.info

data class PlatformX(
    val id: Int,
    val name: String,
    val slug: String
)
