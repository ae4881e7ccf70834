package app.onboarding.members

import app.presentation.base.Refreshable
import g.r.q_2
import r.c.t1

/**
 * observeSuccess, observeCancel and observeResult each return their own t1.
 */
interface PermissionPresenter : Refreshable<RootView> {
    fun observeSuccess(): t1
    fun requestPermission(rootView: RootView, permission: q_2, errorTitle: String)
    fun observeCancel(): t1
    fun observeResult(): t1
}
