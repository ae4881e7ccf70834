/*
 * Supplies outlet data directly for a default page or through a suspending fetch.
 */
package outlet.data

interface OutletDataSource {
    fun getOutletData(defaultPage: String): OutletData
    suspend fun fetchOutletData(): OutletData
}
