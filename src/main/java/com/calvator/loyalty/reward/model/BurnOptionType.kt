package com.calvator.loyalty.reward.model

/**
 * Stands in for the missing BurnOptionType. Unknown JSON values read as UNKNOWN (NetworkModule2
 * registers the fallback).
 */
enum class BurnOptionType {
    EMIRATES_SKYWARDS,
    UNKNOWN
}
