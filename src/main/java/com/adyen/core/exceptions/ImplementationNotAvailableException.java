/*
 * Defines an empty checked exception, which throwers must declare or catch.
 */
package com.adyen.core.exceptions;

public class ImplementationNotAvailableException extends Exception {
}
