/*
 * Singleton lifecycle event for a stopped activity, usable as a when branch.
 */
package com.calvator.identity.view.common.activity

internal object Stopped : ActivityLifecycleEvent()
