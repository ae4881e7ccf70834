/*
 * Pairs each password error message resource id with a short English reason. JvmName exposes these
 * top-level values to Java as static members of PasswordValidation. The factory reads the ids
 * through resIdOf, and ErrorMessageMapper keys its map by them.
 */
@file:JvmName("PasswordValidation")

package com.calvator.identity.textvalidators

import com.calvator.auth.view.R

val emptyPasswordError = R.string.empty_password to "empty field"
val lengthError = R.string.password_length_error_msg to "too short(< 8 symbols)"
val lowerCaseError = R.string.password_lower_case_error_msg to "insufficient lowercase"
val upperCaseError = R.string.password_upper_case_error_msg to "insufficient uppercase"
val numberError = R.string.password_number_error_msg to "insufficient digit"
val whiteSpaceError = R.string.password_white_space_error_msg to "illegal whitespace"
val sequenceError = R.string.password_sequence_error_msg to "illegal sequence"
val dictionaryError = R.string.password_dictionary_error_msg to "illegal word"

fun Pair<Int, String>.resIdOf() = first
