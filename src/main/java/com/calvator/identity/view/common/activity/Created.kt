/*
 * Singleton lifecycle event for a created activity, usable as a when branch.
 */
package com.calvator.identity.view.common.activity

internal object Created : ActivityLifecycleEvent()
