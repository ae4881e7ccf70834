package com.calvator.now.app.di.components

import com.calvator.now.app.presentation.screens.main.MainActivity

/**
 * The per-activity Dagger subcomponent MainActivity asks the app component for
 * (activityComponent(ActivityModule, BaseActivityModule)); it injects the main screen.
 */
interface ActivityComponent {

    fun inject(activity: MainActivity)
}
