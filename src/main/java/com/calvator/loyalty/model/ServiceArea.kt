/*
 * Wraps an area id, and construction throws IllegalArgumentException unless the id exceeds zero.
 */
package com.calvator.loyalty.model

data class ServiceArea(val id: Int) {
  init {
    require(id > 0) { "Invalid ServiceArea.id. Must be > 0"}
  }
}
