/*
 * Singleton lifecycle event for a started activity, usable as a when branch.
 */
package com.calvator.identity.view.common.activity

internal object Started : ActivityLifecycleEvent()
