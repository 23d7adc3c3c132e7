/*
 * Wraps one PlatformX; AdditionalGameDetails.platforms holds a list of these wrappers.
 */
package com.jaltelin.pccorner.domain.model.game.additional.info

data class ParentPlatform(
    val platform: PlatformX
)
