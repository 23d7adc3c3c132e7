package com.jaltelin.pccorner.domain.model.suggestion

/**
 * A suggestion sent from the settings screen: its title and its text, either of which may be empty.
 */
data class Suggestion(
    val title: String,
    val suggestion: String
)
