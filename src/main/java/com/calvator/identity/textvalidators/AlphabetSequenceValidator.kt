/*
 * Rejects text that contains five consecutive alphabet letters anywhere, ignoring case, and passes
 * null or any other text. The leading and trailing .* make the whole-string matches() behave as a
 * contains check.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class AlphabetSequenceValidator(private val errorMsgResId: Int) : BaseValidator() {
    /**
     * Lists every ascending five-letter run from abcde to vwxyz, so "xAbCdEx" fails, while "abcd"
     * and the descending "edcba" both pass.
     */
    private val pattern =
        "^.*(?:" +
                "abcde" +
                "|bcdef" +
                "|cdefg" +
                "|defgh" +
                "|efghi" +
                "|fghij" +
                "|ghijk" +
                "|hijkl" +
                "|ijklm" +
                "|jklmn" +
                "|klmno" +
                "|lmnop" +
                "|mnopq" +
                "|nopqr" +
                "|opqrs" +
                "|pqrst" +
                "|qrstu" +
                "|rstuv" +
                "|stuvw" +
                "|tuvwx" +
                "|uvwxy" +
                "|vwxyz" +
                ").*$"

    private val regex = Regex(pattern, RegexOption.IGNORE_CASE)

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input != null && regex.matches(input)) {
            invalidResult(errorMsgResId)
        } else {
            validResult()
        }
    }
}
