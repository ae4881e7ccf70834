package app.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ViewModelFactories {
  /**
   * A null factory gives a null Factory rather than a default one.
   */
  fun <C, T> viewModelFactory(context: C, factory: ((C) -> T)?): ViewModelProvider.Factory? =
    factory?.let {
      object : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and whatever the factory returns is cast to VM without a check.
         */
        override fun <VM : ViewModel> create(modelClass: Class<VM>) =
          it(context) as VM
      }
    }
}
