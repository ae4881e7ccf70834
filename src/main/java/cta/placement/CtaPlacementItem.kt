/*
 * Proceed-row state with label, error and loading flag; defaults are empty text and not loading.
 */
package cta.placement

import app.proceed.ProceedMarker

data class CtaPlacementItem(val text: CharSequence = "",
                            val error : CharSequence ="",
                            val isLoading: Boolean = false)
                            :ProceedMarker
