package app.presentation.snap

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps a horizontal carousel so the item nearest the list's centre settles in the middle.
 */
class CenteredSnapHelper : LinearSnapHelper()
