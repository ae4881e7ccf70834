package app.melneto.flow

import app.deeplink.SectionNavigator
import app.resource.ids.MelneToRouter
import com.calvator.now.melneto.presentation.itembuying.ItemBuyingFragment

/**
 * Builds the router callbacks for the item buying screen.
 */
class ItemBuyingFlowFactory : FlowFactoryBase() {
    /**
     * This only narrows the accepted caller to ItemBuyingFragment. Its behaviour is the shared
     * base callbacks.
     */
    fun createItemBuyingCallbacks(fragment: ItemBuyingFragment, router: SectionNavigator): MelneToRouter {
        return createCallbacks(fragment, router)
    }
}
