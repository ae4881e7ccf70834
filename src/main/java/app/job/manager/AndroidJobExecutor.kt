package app.job.manager

import k.f.a.e.m_2

/**
 * The constructor is private; the shared executor is obtained through instance.
 */
class AndroidJobExecutor private constructor() : JobExecutor {
    private val scheduler: m_2 = k.f.a.e.b.a()

    override fun execute(callback: () -> Unit) {
        k.f.a.f.f_2.b(
            k.f.a.f.g_2.a(
                k.f.a.f.j_2.a {
                    callback()
                },
                scheduler
            )
        )
    }

    override fun executeDelayed(delay: Long, callback: () -> Unit) {
        k.f.a.f.f_2.b(k.f.a.f.i.a(delay, scheduler)) {
            callback()
        }
    }

    companion object {
        private val instanceProvider: r.b.f_2<AndroidJobExecutor?> = r.b.b.d(null)

        val instance: JobExecutor
            get() {
                // Constructs an AndroidJobExecutor on every read; the one returned is whatever
                // instanceProvider holds afterwards.
                instanceProvider.a(null, AndroidJobExecutor())

                // Throws if instanceProvider still holds null.
                return instanceProvider.b()!!
            }
    }
}
