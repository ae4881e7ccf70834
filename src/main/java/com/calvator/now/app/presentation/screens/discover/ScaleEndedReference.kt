package com.calvator.now.app.presentation.screens.discover

// Reference to the presenter's onScaleEnded callback
private class ScaleEndedReference(private val presenter: DiscoverPresenter) : () -> Unit {
    /**
     * Holds the presenter strongly, so it stays reachable while this callable does.
     */
    override fun invoke() = presenter.onScaleEnded()
}
