/*
 * Builds HostComponent from an Application and an Idp set through HostComponentBuilder; builder()
 * is the entry point, and build() checks that both inputs were given.
 */
package com.calvator.identity.di;

import android.app.Application;

import com.calvator.auth.core.idp.Idp;

import dagger.internal.Preconditions;

public final class DaggerHostComponent implements HostComponent {
  public DaggerHostComponent(Application applicationArg, Idp idpArg) {
  }

  public static HostComponent.Builder builder() {
    return new HostComponentBuilder();
  }

  public static final class HostComponentBuilder implements HostComponent.Builder {
    public Idp idp;

    public Application application;

    @Override
    public void idp(Idp idp) {
      // Null is rejected when the setter runs, so build only has to check that each setter was
      // called.
      this.idp = Preconditions.checkNotNull(idp);
    }

    @Override
    public void application(Application application) {
      this.application = Preconditions.checkNotNull(application);
    }

    @Override
    public HostComponent build() {
      // Both setters must run before build; a missing one throws IllegalStateException naming its
      // type.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(idp, Idp.class);
      return new DaggerHostComponent(application, idp);
    }
  }
}
