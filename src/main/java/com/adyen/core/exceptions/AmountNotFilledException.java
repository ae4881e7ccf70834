/*
 * Declares a checked exception with no fields, messages or constructors of its own.
 */
package com.adyen.core.exceptions;

public class AmountNotFilledException extends Exception {
}
