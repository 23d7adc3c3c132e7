package com.jaltelin.pccorner.domain.model.search.spec

/**
 * One CPU or GPU found by a spec search: its name and the slug that identifies it.
 */
data class SpecSearchResultItem(
    val name: String,
    val slug: String
)
