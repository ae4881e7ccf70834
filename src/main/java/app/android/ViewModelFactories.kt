package app.android

import androidx.fragment.app.Fragment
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

  /**
   * The screen modules' form: factory runs with the fragment as its receiver.
   */
  fun <F : Fragment, T> of(fragment: F, factory: F.() -> T): ViewModelProvider.Factory =
    viewModelFactory(fragment, factory)!!
}
