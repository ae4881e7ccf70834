/*
 * Singleton lifecycle event for a destroyed activity, usable as a when branch.
 */
package com.calvator.identity.view.common.activity

internal object Destroyed : ActivityLifecycleEvent()
