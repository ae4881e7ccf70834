/*
 * Builder contract: the application and idp are supplied before build returns the component.
 */
package com.calvator.identity.di

import android.app.Application
import com.calvator.auth.core.idp.Idp

public interface HostComponent {

    public interface Builder {

        public fun application(application: Application)

        public fun idp(idp: Idp)

        public fun build(): HostComponent
    }
}
