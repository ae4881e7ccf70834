package com.calvator.loyalty.history.model

/**
 * The response from the history feature.
 */
data class HistoryResponse(
  var history: List<HistoryItem>? = null
)
