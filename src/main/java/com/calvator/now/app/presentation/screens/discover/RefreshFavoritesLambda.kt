package com.calvator.now.app.presentation.screens.discover

import app.discover.view.PayHomeView

/**
 * Stateless singleton that tells the view the banners have been shown.
 */
object RefreshFavoritesLambda : Function1<PayHomeView, Unit> {
    override fun invoke(view: PayHomeView) {
        view.refreshFavorites()
    }
}
