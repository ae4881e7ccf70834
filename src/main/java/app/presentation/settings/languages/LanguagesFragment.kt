/*
 * Lists the supported locales with the current one marked, asks for confirmation when the user
 * picks one and hands the choice to the presenter. The presenter answers through restartApp, which
 * saves the new locale through LocaleManager behind a progress dialog and then has the router
 * restart the app.
 */
package app.presentation.settings.languages

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.coroutines.DispatcherProvider
import app.discover.model.LanguageItem
import k.h.n.a.adapters.LanguageAdapter
import k.h.n.a.adapters.SelectableAdapter
import app.presentation.base.BaseFragment
import app.resources.LocaleManager
import app.translations.cache.SupportedLocales
import app.decor.DividerFactory
import app.util.coroutines.launchScope
import java.util.Locale
import javax.inject.Inject

class LanguagesFragment : BaseFragment(), LanguagesView {

  @Inject lateinit var presenter: LanguagesPresenterContract
  @Inject lateinit var dispatchers: DispatcherProvider


  /**
   * Runs as a coroutine on the default dispatcher and returns its Job; persistLocale completes
   * before the dialog closes and before the router restart is requested.
   */
  override fun restartApp(locale: Locale) = launchScope(dispatchers.defaultDispatcher) {
    val dialog = ProgressDialog.show(activity, "", getString(R.string.default_loading))
    LocaleManager.getInstance().persistLocale(requireContext(), locale)
    dialog.dismiss()
    router.restartApp()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_languages, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    presenter.attach(view = this, lifecycleOwner = viewLifecycleOwner)

    requireView().findViewById<Toolbar>(R.id.toolbar).apply {
      setNavigationOnClickListener {
        activity?.onBackPressed()
      }
    }

    context?.let { ctx ->
      requireView().findViewById<RecyclerView>(R.id.languagesRv).apply {
        layoutManager = LinearLayoutManager(ctx)
        addItemDecoration(DividerFactory.createDrawableDivider(ctx))
      }
    }

    // An item is marked only when it equals LocaleManager's current locale. If that locale is not
    // among the supported ones, no item is marked and restoreSelection receives an empty list.
    val languageItems = SupportedLocales.getSupportedLocales().map { locale ->
      LanguageItem(locale, isSelected = locale == LocaleManager.getInstance().locale)
    }

    requireView().findViewById<RecyclerView>(R.id.languagesRv).apply {
      val selectionListener = object : SelectableAdapter.SelectionListener<LanguageItem> {
        override fun onItemSelected(item: LanguageItem) {
          // A selection opens a confirmation dialog rather than changing the language at once.
          selectLanguage(item.locale)
        }

      }
      adapter = LanguageAdapter(requireContext(), selectionListener).apply {
        setItems(languageItems)
        // The selection is restored after setItems, from the same list, so it refers to items the
        // adapter already holds.
        restoreSelection(languageItems.filter { it.isSelected })
      }
    }

  }

  override fun setupViews() {
    appComponent.inject(this)
  }

  /**
   * Yes forwards the locale to the presenter; No finishes the hosting activity instead of only
   * closing the dialog.
   */
  private fun selectLanguage(locale: Locale) {
    val builder = AlertDialog.Builder(requireContext())
    builder.setTitle(R.string.profileSettings_language)
      .setMessage(R.string.profileSettings_languageChangeRestartConfirmation)
      .setPositiveButton(R.string.default_yes) { _, _ ->
        presenter.changeLanguage(locale)
      }.setNegativeButton(R.string.default_no) { _, _ -> activity?.finish() }
      .show()
  }

  companion object {
    /**
     * Creates the fragment with no arguments, since its state comes from injection and
     * LocaleManager.
     */
    fun newInstance(): LanguagesFragment {
      return LanguagesFragment()
    }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }


}
