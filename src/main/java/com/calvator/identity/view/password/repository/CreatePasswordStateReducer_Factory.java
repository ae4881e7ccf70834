/*
 * Supplies CreatePasswordStateReducer objects, which need no dependencies. create() hands out one
 * shared factory, while every get() still makes a new reducer.
 */
package com.calvator.identity.view.password.repository;

import dagger.internal.Factory;

public final class CreatePasswordStateReducer_Factory implements Factory<CreatePasswordStateReducer> {
  @Override
  public CreatePasswordStateReducer get() {
    return newInstance();
  }

  public static CreatePasswordStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatePasswordStateReducer newInstance() {
    return new CreatePasswordStateReducer();
  }

  /**
   * The nested holder class delays building the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final CreatePasswordStateReducer_Factory INSTANCE = new CreatePasswordStateReducer_Factory();
  }
}
