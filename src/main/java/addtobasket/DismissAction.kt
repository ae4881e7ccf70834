/*
 * Function object that closes the given add-to-basket view via dismiss().
 */
package addtobasket

object DismissAction : Function1<AddToBasketView, Unit> {

    override fun invoke(view: AddToBasketView) {
        view.dismiss()
    }
}
