/*
 * Exposes DiscoverPresenter.showLoyalty as a reflective function reference that is also a
 * no-argument suspend function, carrying owner, name and JVM signature for inspection.
 */
package com.calvator.now.app.presentation.screens.discover

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

/** Bound reference to [DiscoverPresenter.showLoyalty]. */
class ShowLoyaltyReference(
    presenter: DiscoverPresenter
) : FunctionReference(1, presenter),
    suspend () -> Any? {

    override fun getOwner(): KDeclarationContainer = DiscoverPresenter::class

    override val name: String
        get() = "showLoyalty"

    override fun getSignature(): String = "showLoyalty(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"

    override suspend fun invoke(): Any? {
        // The receiver is the presenter passed to the constructor, cast back to call showLoyalty.
        return (receiver as DiscoverPresenter).showLoyalty()
    }
}
