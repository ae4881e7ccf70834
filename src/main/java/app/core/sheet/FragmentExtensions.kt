package app.core.sheet

import androidx.fragment.app.FragmentManager
import g.o.d.c

fun c.showAllowingStateLoss(manager: FragmentManager, tag: String?) {
    manager.i().apply {
        e(this@showAllowingStateLoss, tag)
        k()
    }
}
