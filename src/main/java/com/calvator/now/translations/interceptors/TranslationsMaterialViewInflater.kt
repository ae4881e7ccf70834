/*
 * Performs the same two substitutions as the AppCompat variant. It builds on the Material
 * Components inflater instead, so tags outside the two matched names still get that inflater's
 * handling.
 */
package com.calvator.now.translations.interceptors

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.theme.MaterialComponentsViewInflater

import app.menu2.MenuBottomNavigationView
import app.menu2.MenuToolbar

// Replaces toolbars and bottom navigation views with their translated counterparts.
@Keep
class TranslationsMaterialViewInflater : MaterialComponentsViewInflater() {
    /**
     * Both replacements receive the caller's context and attributes unchanged, so the attributes
     * set in the layout XML still apply to them.
     */
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? =
        when (name) {
            Toolbar::class.java.name -> MenuToolbar(context, attrs)
            BottomNavigationView::class.java.name -> MenuBottomNavigationView(context, attrs)
            else -> super.createView(context, name, attrs)
        }
}
