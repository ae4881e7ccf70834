/*
 * Dish-event presenter that can redraw on demand and accept an Updater.
 */
package k.h.n.f.m.a.basket

import app.resources.Presenter
import mirorex.Updater

interface BasketPresenter : Presenter<BasketView>, BasketListener {
  fun refresh()

  fun setUpdater(updater: Updater)
}
