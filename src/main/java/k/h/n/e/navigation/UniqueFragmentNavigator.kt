package k.h.n.e.navigation

import android.content.Context
import android.os.Bundle
import g.o.d.l_2
import g.v.i
import g.v.o_2
import g.v.r_2
import g.v.w.a

@r_2.b("fragment")
class UniqueFragmentNavigator(
	context: Context,
	fm: l_2,
	containerId: Int
) : a(context, fm, containerId) {

	override fun b(
		destination: a.a_2,
		args: Bundle?,
		navOptions: o_2?,
		navigatorExtras: r_2.a?
	): i? {
		// Returns null, skipping navigation, when e() matches this destination's m() and f() is
		// false; null options always reach super.
		return if (navOptions?.e()?.let { id -> id == destination.m() } == true
                && navOptions?.f() == false
		) {
			null
		} else {
			super.b(destination, args, navOptions, navigatorExtras)
		}
	}
}
