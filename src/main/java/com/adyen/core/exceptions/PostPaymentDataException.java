/*
 * Empty checked exception subclass that adds no state beyond Exception itself.
 */
package com.adyen.core.exceptions;

public class PostPaymentDataException extends Exception {
}
