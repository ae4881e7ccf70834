/*
 * Checked exception with no message or cause, built only through its no-argument constructor.
 */
package com.calvator.khafraa.model.exceptions;

public class ServiceException extends Exception {
  public ServiceException() {

  }
}
