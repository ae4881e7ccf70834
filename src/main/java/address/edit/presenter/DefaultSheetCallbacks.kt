package address.edit.presenter

import address.form.SheetEventHub

/**
 * The saving, out-of-area and removing errors do nothing; each form error call is forwarded to
 * the shared SheetEventHub.
 */
object DefaultSheetCallbacks: SheetCallbacks {

    private val delegate = SheetEventHub

    override fun showSavingError() {
    }

    override fun showOutOfAreaError() {
    }

    override fun showRemovingError() {
    }

    override fun showBuildingTooShort() {
        delegate.showBuildingTooShort()
    }

    override fun showNicknameMissing() {
        delegate.showNicknameMissing()
    }

    override fun showBuildingMissing() {
        delegate.showBuildingMissing()
    }

    override fun showNicknameTooShort() {
        delegate.showNicknameTooShort()
    }

    override fun showAreaMissing() {
        delegate.showAreaMissing()
    }

    override fun showUnitNumberMissing() {
        delegate.showUnitNumberMissing()
    }
}
