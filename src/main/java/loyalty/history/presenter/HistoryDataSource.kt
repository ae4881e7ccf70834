/*
 * Fetches loyalty history for the language returned by userLanguage. The language is read again on
 * every call, and the result is delivered on the Android main thread.
 */
package loyalty.history.presenter

import app.loyalty.api.LoyaltyApi
import com.calvator.loyalty.history.model.HistoryItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class HistoryDataSource(
    private val loyaltyService: LoyaltyApi,
    private val userLanguage: () -> String
) {
    fun getHistory(): Single<List<HistoryItem>> {
        return loyaltyService
            .getHistory(userLanguage.invoke())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
