/*
 * Adds a create factory on the IdpWrapper companion that wraps an Idp in IdpWrapperImpl.
 */
package com.calvator.auth.util

import com.calvator.auth.core.idp.Idp

fun IdpWrapper.Companion.create(idp: Idp): IdpWrapper = IdpWrapperImpl(idp)
