/*
 * Swaps in the app's own toolbar and bottom navigation classes during layout inflation by matching
 * each tag against a full class name, and hands every other tag to AppCompat's base inflater,
 * whose result may be null.
 */
package com.calvator.now.translations.interceptors

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatViewInflater
import androidx.appcompat.widget.Toolbar

import com.google.android.material.bottomnavigation.BottomNavigationView

import app.menu2.MenuBottomNavigationView
import app.menu2.MenuToolbar

// Replaces toolbars and bottom navigation views with their translated counterparts.
@Keep
class TranslationsCompatViewInflater : AppCompatViewInflater() {
    /**
     * The name is compared as a whole string, so a tag is replaced only when it spells out the
     * exact class name used in a branch.
     */
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? =
        when (name) {
            Toolbar::class.java.name -> MenuToolbar(context, attrs)
            BottomNavigationView::class.java.name -> MenuBottomNavigationView(context, attrs)
            else -> super.createView(context, name, attrs)
        }
}
