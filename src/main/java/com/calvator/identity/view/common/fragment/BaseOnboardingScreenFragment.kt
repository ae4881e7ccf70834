/*
 * Base fragment for onboarding screens that reads, once and lazily, the container view id from its
 * arguments; the navigation helpers add screens into that container.
 */
package com.calvator.identity.view.common.fragment

import androidx.fragment.app.Fragment
import java.security.InvalidParameterException

const val IDP_CONTAINER_VIEW_ID_KEY = "idp_container_view_id_key"

abstract class BaseOnboardingScreenFragment : Fragment() {

    private val containerViewIdLazy: Lazy<Int> = lazy(ContainerViewIdReader())

    internal val containerViewId: Int
        get() = containerViewIdLazy.value

    private inner class ContainerViewIdReader : () -> Int {
        override fun invoke(): Int {
            return readContainerViewId()
        }

        private fun readContainerViewId(): Int {
            // A null arguments bundle throws InvalidParameterException. A bundle without the key
            // makes getInt return 0.
            return (arguments ?: throw InvalidParameterException("configData"))
                .getInt(IDP_CONTAINER_VIEW_ID_KEY)
        }
    }
}
