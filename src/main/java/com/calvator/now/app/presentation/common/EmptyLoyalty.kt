package com.calvator.now.app.presentation.common

// The "no loyalty yet" value LoyaltyView starts from and ignores when it is set again: no points on
// the basic tier, one shared instance.

import api.model.Loyalty

object EmptyLoyalty {
    private val empty = Loyalty(0, Loyalty.LoyaltyStatus.BASIC)

    fun get(): Loyalty = empty
}
