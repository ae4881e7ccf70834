package presenter

interface Presenter<V : PresenterView, T> {

    // Default implementation forwards to attachView.
    fun detachView(view: V) {
        attachView(view)
    }
    /**
     * The only abstract member, so every implementation must provide it.
     */
    fun attachView(view: V)
}
