/*
 * Plain holder pairing a numeric amount with its currency string.
 */
package app.profile.ui

class Price(val amount: Float, val currency: String)
