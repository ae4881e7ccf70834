/*
 * Joins the Presenter contract for a CtaPlacementScreen with the CtaPlacementInteractor
 * operations.
 */
package cta.placement

import app.resources.Presenter

interface CtaPlacementPresenter : Presenter<CtaPlacementScreen>, CtaPlacementInteractor {
}
