/*
 * Builds a MultiValidator chain for passwords in a fixed order. The inherited isValid returns only
 * the first failure, while getErrors collects every failure. The two-id constructor checks
 * emptiness and a length of 8 to 128. The eight-id constructor adds character-class, whitespace,
 * sequence and word checks.
 */
package com.calvator.identity.textvalidators

class PasswordValidator : MultiValidator {

    /**
     * Empty runs before length, so null or blank text reports the empty error rather than the
     * length error.
     */
    constructor(emptyErrorMsgResId: Int, lengthErrorMsgResId: Int) : super() {
        add(
            EmptyValidator(
                emptyErrorMsgResId,
            )
        ).add(
            LengthValidator(
                8,
                128,
                errorMsgResId = lengthErrorMsgResId,
            )
        )
    }

    /**
     * All ids are Ints passed by position, and whitespace comes before number here even though
     * digits are checked first. Swapped arguments still compile and silently attach the wrong
     * message.
     */
    constructor(
        emptyErrorMsgResId: Int,
        upperCaseErrorMsgResId: Int,
        lowerCaseErrorMsgResId: Int,
        whiteSpaceErrorMsgResId: Int,
        numberErrorMsgResId: Int,
        lengthErrorMsgResId: Int,
        sequenceErrorMsgResId: Int,
        dictionaryErrorMsgResId: Int
    ) : super() {
        // For "password", isValid reports the uppercase error, while getErrors gives uppercase,
        // digit and dictionary errors. The three sequence checks share one id, so "Abcde12345"
        // yields it three times.
        add(
            EmptyValidator(
                emptyErrorMsgResId,
            )
        ).add(
            UpperCaseValidator(
                upperCaseErrorMsgResId,
            )
        ).add(
            LowerCaseValidator(
                lowerCaseErrorMsgResId,
            )
        ).add(
            DigitsValidator(
                numberErrorMsgResId,
            )
        ).add(
            NoWhiteSpaceValidator(
                whiteSpaceErrorMsgResId,
            )
        ).add(
            LengthValidator(
                8,
                128,
                errorMsgResId = lengthErrorMsgResId,
            )
        ).add(
            AlphabetSequenceValidator(
                sequenceErrorMsgResId,
            )
        ).add(
            NumberSequenceValidator(
                sequenceErrorMsgResId,
            )
        ).add(
            QwertySequenceValidator(
                sequenceErrorMsgResId,
            )
        ).add(
            DictionaryValidator(
                dictionaryErrorMsgResId,
            )
        )
    }
}
