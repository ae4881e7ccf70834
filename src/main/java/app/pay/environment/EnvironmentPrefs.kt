/*
 * Declares a class that takes a PreferenceHolder but keeps no property.
 */
package app.pay.environment

import app.core.util.PreferenceHolder

class EnvironmentPrefs(
  sharedPreferencesHelper: PreferenceHolder
)
