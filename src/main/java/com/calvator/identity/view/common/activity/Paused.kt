/*
 * Singleton lifecycle event for a paused activity, usable as a when branch.
 */
package com.calvator.identity.view.common.activity

internal object Paused : ActivityLifecycleEvent()
