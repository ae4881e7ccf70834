package com.calvator.loyalty.reward.model

/**
 * Unknown JSON values read as UNKNOWN (NetworkModule2 registers the fallback).
 */
enum class BurnOptionType {
    EMIRATES_SKYWARDS,
    UNKNOWN
}
