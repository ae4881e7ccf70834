/*
 * Singleton lifecycle event for a resumed activity, usable as a when branch.
 */
package com.calvator.identity.view.common.activity

internal object Resumed : ActivityLifecycleEvent()
