package app.analytics.util

internal interface NameLookup {

  fun indexOf(name: String): Int
}
