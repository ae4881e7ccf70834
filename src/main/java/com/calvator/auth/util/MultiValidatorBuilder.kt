/*
 * Declares a builder property that holds a mutable digit count.
 */
package com.calvator.auth.util

interface MultiValidatorBuilder {
    var digitNumber: Int
}
