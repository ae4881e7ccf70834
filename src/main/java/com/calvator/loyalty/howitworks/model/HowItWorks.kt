/*
 * Pairs a description text with an ordered list of HowItWorksItem entries.
 */
package com.calvator.loyalty.howitworks.model

import com.calvator.loyalty.model.HowItWorksItem

data class HowItWorks(val description: String, val items: List<HowItWorksItem>)
