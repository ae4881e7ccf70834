package com.calvator.loyalty.reward.model

/**
 * Unknown JSON values read as UNKNOWN (NetworkModule registers the fallback).
 */
enum class BurnOptionType {
    EMIRATES_SKYWARDS,
    UNKNOWN
}
