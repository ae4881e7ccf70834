/*
 * Converts an Otp to a parcelable OtpSerializable, widening both timers to Long.
 */
package com.calvator.auth.core

import com.calvator.auth.core.idp.otp.Otp

fun Otp.toParcellable() = OtpSerializable(retryIn.toLong(), expiresIn.toLong(), otpLength)
