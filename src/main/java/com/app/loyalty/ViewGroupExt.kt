package com.app.loyalty

import android.view.ViewGroup

/**
 * The com.app.loyalty.findParent that PreDispatchDiscoveryWidget walks its ancestors with: the view
 * group this one sits in, or null at the top of the hierarchy.
 */
fun ViewGroup.findParent(): ViewGroup? = parent as? ViewGroup
