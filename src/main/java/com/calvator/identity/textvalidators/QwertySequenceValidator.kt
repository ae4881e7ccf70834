/*
 * Rejects text containing five adjacent keys from one row of a QWERTY keyboard, read left to
 * right, including shifted forms of that row's punctuation. A match on any of the five row
 * patterns makes the text invalid, and null passes.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class QwertySequenceValidator(private val errorMsgResId: Int) : BaseValidator() {

    /**
     * Follows the digit row 1 through 0, then - and =. "67890" and "890-=" fail here although
     * NumberSequenceValidator accepts them, and "01234" is left to that validator.
     */
    private val numberSequencePattern =
        "^.*(?:" +
                "12345" +
                "|23456" +
                "|34567" +
                "|45678" +
                "|56789" +
                "|67890" +
                "|7890-" +
                "|890-=" +
                ").*$"

    /**
     * Covers the shifted digit row from ~ to +. $, ^, *, (, ) and + are regex metacharacters and
     * need the double backslash, so "a%^&*(b" fails.
     */
    private val symbolSequencePattern =
        "^.*(?:" +
                "~!@#\\$" +
                "|!@#\\$%" +
                "|@#\\$%\\^" +
                "|#\\$%\\^&" +
                "|\\$%\\^&\\*" +
                "|%\\^&\\*\\(" +
                "|\\^&\\*\\(\\)" +
                "|&\\*\\(\\)_" +
                "|\\*\\(\\)_\\+" +
                ").*$"

    /**
     * Runs past the letters into the bracket keys in both unshifted "[]\" and shifted "{}|" forms,
     * so "iop[]" and "IOP{}" both fail.
     */
    private val topRowPattern =
        "^.*(?:" +
                "qwert" +
                "|werty" +
                "|ertyu" +
                "|rtyui" +
                "|tyuio" +
                "|yuiop" +
                "|uiop\\[" +
                "|uiop\\{" +
                "|iop\\[\\]" +
                "|iop\\{\\}" +
                "|op\\[\\]\\\\" +
                "|op\\{\\}\\|" +
                ").*$"

    /**
     * Ends the home row with ; and ' or their shifted : and ", so "jkl:"" is one forbidden run.
     */
    private val homeRowPattern =
        "^.*(?:asdfg" +
                "|sdfgh" +
                "|dfghj" +
                "|fghjk" +
                "|ghjkl" +
                "|hjkl;" +
                "|hjkl:" +
                "|jkl;'" +
                "|jkl:\"" +
                ").*$"

    /**
     * Starts the bottom row from backtick or tilde and continues through , . / or their shifted <
     * > ?.
     */
    private val bottomRowPattern =
        "^.*(?:" +
                "`zxcv" +
                "|~zxcv" +
                "|zxcvb" +
                "|xcvbn" +
                "|cvbnm" +
                "|vbnm," +
                "|vbnm<" +
                "|bnm,\\." +
                "|bnm<>" +
                "|nm,\\./" +
                "|nm<>\\?" +
                ").*$"

    /**
     * The digit and symbol patterns contain no letters, so only the three letter-row regexes need
     * IGNORE_CASE, which makes "QWERT" fail like "qwert".
     */
    private val numberSequenceRegex = Regex(numberSequencePattern)
    private val symbolSequenceRegex = Regex(symbolSequencePattern)
    private val topRowRegex = Regex(topRowPattern, RegexOption.IGNORE_CASE)
    private val homeRowRegex = Regex(homeRowPattern, RegexOption.IGNORE_CASE)
    private val bottomRowRegex = Regex(bottomRowPattern, RegexOption.IGNORE_CASE)


    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        // The || chain stops at the first pattern that matches.
        return if (input != null && (
                    numberSequenceRegex.matches(input)
                            || symbolSequenceRegex.matches(input)
                            || topRowRegex.matches(input)
                            || homeRowRegex.matches(input)
                            || bottomRowRegex.matches(input)
                    )
        ) {
            invalidResult(errorMsgResId)
        } else {
            validResult()
        }
    }
}
