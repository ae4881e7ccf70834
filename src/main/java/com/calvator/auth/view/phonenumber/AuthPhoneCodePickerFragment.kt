/*
 * Shows a searchable country dial-code list and hands the chosen entry back through a registered
 * callback before leaving the screen. When the view is created, the fragment loads the codes for
 * the user's language and inserts header rows into the same list. A map from row position to
 * header text is kept beside the list, and both go to the adapter. A global layout listener
 * watches how much of the window is hidden and treats a large hidden part as the soft keyboard.
 * While the keyboard shows, the alphabet side selector is hidden. The listener is registered in
 * onViewCreated and removed in onDestroyView.
 */
package com.calvator.auth.view.phonenumber

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.calvator.auth.util.addTextChangedListener
import com.calvator.auth.view.R
import com.calvator.auth.view.component.AuthPhoneCodeNewAdapter
import com.calvator.auth.view.component.util.AuthPhoneCode
import com.calvator.auth.view.component.util.CountryCodeHelper
import com.calvator.auth.view.component.util.Language
import com.calvator.auth.view.component.util.LanguageUtils
import com.calvator.auth.view.component.util.Utility
import kotlinx.android.synthetic.main.auth_fragment_phone_code_picker.*

class AuthPhoneCodePickerFragment : Fragment() {
    // Set through onPhoneCodeSelected; when it is null, a tap on a row only closes the screen.
    private var phoneCodeListener: ((AuthPhoneCode) -> Unit)? = null
    // Country rows with header rows mixed in. It is built by buildSectionIndex and filled before
    // the adapter is first read.
    private var phoneCodes: MutableList<AuthPhoneCode>? = null
    // Maps a row position in phoneCodes to the header text shown at that position, so the keys
    // must match the final list layout.
    private var headerPositions: HashMap<Int, String>? = null
    // Kept so that onDestroyView can unregister the listener that updateSideSelectorVisibility
    // added.
    private var sideSelectorLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // The adapter is created on first access, which comes in onViewCreated after loadPhoneCodes.
    // It therefore gets the filled lists, and it is then kept for the life of the fragment
    // instance.
    private val adapter: AuthPhoneCodeNewAdapter by lazy {
        AuthPhoneCodeNewAdapter(activity, phoneCodes, headerPositions)
    }

    // Looks for the first entry whose dial code and country code both match, ignoring case. It
    // returns a new AuthPhoneCode copied from the list entry, or null when nothing matches.
    private fun findPhoneCode(
        phoneCodes: List<AuthPhoneCode>,
        userPhoneCode: AuthPhoneCode
    ): AuthPhoneCode? {
        var authPhoneCode: AuthPhoneCode? = null
        for (phoneCode in phoneCodes) {
            if (phoneCode.dialCode.equals(userPhoneCode.dialCode, ignoreCase = true) && phoneCode.countryCode.equals(
                    userPhoneCode.countryCode,
                    ignoreCase = true
                )
            ) {
                authPhoneCode =
                    AuthPhoneCode(phoneCode.countryName, phoneCode.dialCode, phoneCode.countryCode)
                break
            }
        }
        return authPhoneCode
    }

    private fun updateSideSelectorVisibility() {
        view?.let { fragmentView ->
            val watcher = fragmentView.viewTreeObserver
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    //r will be populated with the coordinates of the part of the window that is still visible.
                    view?.getWindowVisibleDisplayFrame(r)
                    // Example: with a root height of 2000 and r.bottom at 1200, 800 pixels are
                    // hidden. That is more than 15% (300), so the selector is hidden.
                    val rootHeight = view?.rootView?.height
                    rootHeight?.let {
                        // A large hidden part of the window means the soft keyboard is shown
                        if (it - r.bottom > it * 0.15) {
                            side_selector.visibility = View.GONE
                        } else {
                            // For right-to-left languages the side selector is never made visible
                            // here.
                            if (!Language.getUserLanguage().isRtl) {
                                side_selector.visibility = View.VISIBLE
                            }
                            // Once the keyboard is gone, the search field gives up focus so that
                            // it does not stay active.
                            search_edit_text.clearFocus()
                        }
                    }
                }
            }
            // Saved before it is added, so that onDestroyView can find it.
            sideSelectorLayoutListener = listener
            watcher?.addOnGlobalLayoutListener(listener)
        }
    }

    private fun loadPhoneCodes() {
        phoneCodes = Utility.getPhoneCodeModel(activity, LanguageUtils.userLanguage())
        buildSectionIndex()
    }

    // Must run after phoneCodes is set, because it reads and changes that list in place.
    private fun buildSectionIndex(){
        activity?.let { activity ->
            val userPhoneModel = CountryCodeHelper().getDefaultCountryModel(activity)
            headerPositions = hashMapOf()
            CountryCodeHelper().getDefaultCountryModel(activity)

            // When a default country is known, rows 0 and 1 become the current-location header and
            // that country, and the scan for letter headers starts at 2. The default country must
            // be in the loaded list, otherwise the !! on the lookup result throws.
            var index = if (userPhoneModel != null) {
                val defaultPhoneModel = findPhoneCode(phoneCodes!!, userPhoneModel)
                headerPositions!![0] = getString(R.string.current_location)
                phoneCodes!!.add(
                    0,
                    AuthPhoneCode(
                        getString(R.string.current_location),"",""
                    )
                )
                phoneCodes!!.add(1, defaultPhoneModel!!)
                2
            } else {
                0
            }

            // Starts with a value that is not the first letter of a country name, so the first
            // country row scanned gets a header.
            var lastIndex = "@"

            // The size is read on every pass because header rows are inserted while iterating
            while (index < phoneCodes!!.size) {
                // Example: at index 2 the row is Afghanistan. "A" differs from "@", so header "A"
                // is recorded at 2 and inserted there. Index moves to 3, which is Afghanistan
                // again, and now its letter matches.
                val currentIndex = phoneCodes!![index].countryName.substring(0, 1)
                if (currentIndex != lastIndex) {
                    lastIndex = currentIndex
                    // The header is recorded at the position where it is inserted, so the keys in
                    // headerPositions line up with the rows.
                    headerPositions!![index] = lastIndex
                    phoneCodes!!.add(index, AuthPhoneCode(lastIndex,"",""))
                }
                index++
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.auth_fragment_phone_code_picker, container, false)

    override fun onDestroyView() {
        // The view has left the window by now, so the listener is removed from the window's observer.
        sideSelectorLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        sideSelectorLayoutListener = null
        super.onDestroyView()
    }

    // Only one callback is kept; a later call replaces the earlier one.
    fun onPhoneCodeSelected(listener: (AuthPhoneCode) -> Unit) {
        phoneCodeListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter is first read, so the lazy adapter is built with the loaded
        // lists.
        loadPhoneCodes()

        country_listview.adapter = adapter
        // the layout's empty view has the platform id (@android:id/empty), which no synthetic property reaches
        country_listview.emptyView = view.findViewById(android.R.id.empty)
        side_selector.setListView(country_listview)

        country_listview.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                (parent.getItemAtPosition(position) as? AuthPhoneCode)?.let {
                    phoneCodeListener?.invoke(it)
                    activity?.onBackPressed()
                }
            }

        search_edit_text.addTextChangedListener{
            afterTextChanged_ {
                // The filter gets the query with leading and trailing whitespace and control
                // characters removed.
                adapter.getFilter().filter(it.toString().trim { c -> c <= ' ' })
            }
        }

        cancel.setOnClickListener{
            activity?.onBackPressed()
        }

        // Adds a layout listener on each view creation, removed again in onDestroyView.
        updateSideSelectorVisibility()

        // The field takes focus when the screen opens so that typing starts at once.
        search_edit_text.requestFocus()

    }
}
