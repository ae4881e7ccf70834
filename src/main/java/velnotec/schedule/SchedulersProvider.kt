package velnotec.schedule

import k.f.a.e.f_2
import k.f.a.e.m_2

interface SchedulersProvider {

    val ioScheduler: m_2
    val computationScheduler: m_2
    val mainScheduler: m_2
    val singleScheduler: m_2
    companion object {
        /**
         * f_2.a() runs once, when the companion object is first initialized.
         */
        init {
            f_2.a()
        }
    }
}
