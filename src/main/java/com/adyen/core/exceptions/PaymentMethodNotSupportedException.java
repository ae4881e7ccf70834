/*
 * Checked exception type that only inherits the default constructor from Exception.
 */
package com.adyen.core.exceptions;

public class PaymentMethodNotSupportedException extends Exception {
}
