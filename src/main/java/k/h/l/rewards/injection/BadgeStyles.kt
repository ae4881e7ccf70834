/*
 * Exposes the theme attribute for the homescreen badge style as a top-level Int.
 */
package k.h.l.rewards.injection

import app.base.R

val badgeStyleAttr: Int = R.attr.homescreenBadgeStyle
