/*
 * Sealed internal base type for the activity lifecycle event singleton objects.
 */
package com.calvator.identity.view.common.activity

internal sealed class ActivityLifecycleEvent
