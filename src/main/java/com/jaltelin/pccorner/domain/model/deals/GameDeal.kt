/*
 * Holds one game deal as plain strings, with prices and discount included; every field defaults to
 * empty, so it can be built with no arguments.
 */
package com.jaltelin.pccorner.domain.model.deals

data class GameDeal(
    val gameDealName: String = "",
    val gameDealImgUrl: String = "",
    val gameDealTimeStart: String = "",
    val gameDealTimeEnd: String = "",
    val gameDealStore: String = "",
    val gameDealBuyUrl: String = "",
    val gameDealNewPrice: String = "",
    val gameDealOldPrice : String = "",
    val gameDealDiscount : String = ""
)
