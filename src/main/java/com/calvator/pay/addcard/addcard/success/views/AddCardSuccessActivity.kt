/*
 * Confirmation screen shown after a card is added. The button is its only exit: it finishes the
 * screen, which returns request code 2 to the add-card screen. The back button is hidden, and
 * system back is ignored.
 */
package com.calvator.pay.addcard.addcard.success.views

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.LocaleAwareActivity
import app.res.strings.LayoutIds
import app.cardverify.binding.StringIds
import app.databinding.SuccessBinding
import app.resources6.DependencyModule

class AddCardSuccessActivity : LocaleAwareActivity() {

    private lateinit var binding: SuccessBinding


    /**
     * The screen needs no dependency modules.
     */
    override val modules: List<DependencyModule>
        get() = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_add_card_success)
        binding.addCardButton.setOnClickListener {
            finish()
        }
        binding.actionBar.backButton.visibility = View.INVISIBLE
        binding.actionBar.actionBarTitle.text = getString(StringIds.add_card_title)
    }

    /**
     * Left empty, so system back does nothing here.
     */
    override fun onBackPressed() {}
}
