/*
 * Wraps the address endpoints with two in-memory caches and a set of hidden address ids. The first
 * cache holds the general address list and the second holds lists keyed by restaurant id. The
 * hidden ids are persisted as JSON in preferences. Every call that changes addresses or visibility
 * clears both caches first, so the next read goes back to the API. getAddresses chooses the
 * source, then either drops hidden addresses or flags them. Ids of newly created addresses are
 * published on a conflated channel for observeAddresses. Calls made with execute block the calling
 * thread.
 */
package app.repository.location

import api.model.LocationInfo as OrderStatus
import k.h.d.t.repository.AddressesRepository
import app.domain.managers.LocationBodyFactory
import app.engagement.LocationRepository
import app.network.api.ApiService
import app.storage.PrefsStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import payment.errors.mapResult
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import timber.log.Timber

class AddressesRepositoryImpl(
    private val api: ApiService,
    private val locationManager: LocationRepository,
    private val gson: Gson,
    private val prefManager: PrefsStore,
    private val requestBodyFactory: LocationBodyFactory
) : AddressesRepository {

    /**
     * Null means not loaded. It is set only from a response that carried an address list.
     */
    private var cachedAddresses: List<OrderStatus>? = null

    override fun clearAddresses() {
        cachedAddresses = null
        addressesByRestaurantId.clear()
    }

    /**
     * Sends the address to the update endpoint. The type enum name is lowercased with the default
     * locale.
     */
    override fun validate(address: OrderStatus): AddressesRepository.Result {
        clearAddresses()

        return try {
            with(address) {
                api.updateAddress(
                    addressId = id,
                    nickname = nickname,
                    lat = location.lat,
                    lng = location.lng,
                    street = street,
                    building = building,
                    area = area,
                    number = number,
                    note = note,
                    type = type?.name?.lowercase(Locale.getDefault()).orEmpty()
                ).execute().run {
                    // A success with a body gives Success, and a success without a body gives
                    // Empty. HTTP 400 gives Loading, and any other status gives Empty. A thrown
                    // exception gives InnerError.
                    when {
                        this.isSuccessful -> this.body()?.let { AddressesRepository.Result.Success(it) }
                            ?: AddressesRepository.Result.Empty
                        this.code() == 400 -> AddressesRepository.Result.Loading

                        // failed for another reason
                        else -> AddressesRepository.Result.Empty
                    }
                }
            }
        } catch (e: Exception) {
            AddressesRepository.Result.InnerError(e)
        }
    }

    private val addressesByRestaurantId = hashMapOf<Int, List<OrderStatus>>()

    /**
     * Conflated, so a slow collector sees only the most recently created id.
     */
    private val createdAddressIds = ConflatedBroadcastChannel<Int>()

    private class HiddenAddressesTypeToken : TypeToken<List<Int>>()

    /**
     * Loaded once, on first access. A missing key or unreadable JSON yields an empty set;
     * unreadable JSON is also logged. Afterwards the set is written back to preferences after
     * every change.
     */
    private val hiddenAddressIds: MutableSet<Int> by lazy {
        prefManager.getString("user_hidden_addresses", null)?.run {
            try {
                gson.fromJson<List<Int>>(this, HiddenAddressesTypeToken().type)
                    .toMutableSet()
            } catch (e: Exception) {
                Timber.e(e)
                mutableSetOf<Int>()
            }
        } ?: mutableSetOf<Int>()
    }

    override fun observeAddresses(): Flow<Int> = createdAddressIds.asFlow()

    override fun deleteAddress(id: Int) {
        clearAddresses()
        // remove returns true only when the id was present, so preferences are rewritten only when
        // the set actually changed. This un-hides the address.
        if (hiddenAddressIds.remove(id)) {
            prefManager.putString("user_hidden_addresses", gson.toJson(hiddenAddressIds))
        }
    }

    override fun getAddresses(
        favoriteRestaurantId: Int?,
        forSelector: Boolean
    ): List<OrderStatus> {
        // With no restaurant id the general list is used, otherwise the per-restaurant list. A
        // failed fetch returns null, which becomes an empty list.
        var addresses = if (favoriteRestaurantId == null) fetchAddresses() else fetchAddressesForRestaurant(favoriteRestaurantId)
        addresses = addresses ?: emptyList()
        // Example: ids [1, 2, 3] with 2 hidden give [1, 3] for a normal read. For the selector
        // they give all three, with 2 copied as hidden = true.
        return if (!forSelector) {
            addresses.filterNot { hiddenAddressIds.contains(it.id) }
        } else {
            addresses.map {
                if (hiddenAddressIds.contains(it.id)) {
                    // mark address as hidden
                    it.copy(hidden = true)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Clears only the in-memory set. The JSON in preferences stays until the next hide or un-hide
     * writes the set again.
     */
    override fun reset() {
        hiddenAddressIds.clear()
    }

    /**
     * Calls the delete endpoint and reports whether the HTTP call succeeded. Any exception gives
     * false.
     */
    override fun hasAddress(locationInfoId: Int): Boolean {
        clearAddresses()

        return try {
            val result = api.deleteAddress(locationInfoId).execute()
            result.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun fetchAddress(address: OrderStatus): kotlin.Result<OrderStatus> {
        clearAddresses()

        // The API exception is captured in the Result and passed to mapResult. Only a successful
        // result publishes its id to observers.
        return runCatching {
            api.createAddress(requestBodyFactory.createBody(address))
        }
            .mapResult(gson)
            .also { result ->
                if (result.isSuccess) {
                    val newId = result.getOrThrow().id
                    createdAddressIds.trySend(newId)
                }
            }
    }

    // Selecting un-hides the address, as ToggleHideAddressUseCaseImpl does through deleteAddress.
    override fun selectAddress(id: Int) = deleteAddress(id)

    override fun removeAddress(id: Int) {
        clearAddresses()
        // add returns true only for a new id, so preferences are written only when the address
        // becomes hidden.
        if (hiddenAddressIds.add(id)) {
            prefManager.putString("user_hidden_addresses", gson.toJson(hiddenAddressIds))
        }
    }

    private fun fetchAddresses(): List<OrderStatus>? = try {
        val location = locationManager.getCurrentLocation()

        // The current location is read even when the cache answers. A coordinate equal to 0.0 is
        // sent as null. A missing body or address list returns null and is not cached.
        cachedAddresses ?: api.getAddresses(
            latitude = location.lat.takeIf { it != 0.0 },
            longitude = location.lng.takeIf { it != 0.0 }
        )
            .execute()
            .body()
            ?.addresses
            ?.also {
                cachedAddresses = it
            }
    } catch (e: Exception) {
        Timber.e(e, "Error while trying to get the addresses from Api or Cache")
        null
    }

    private fun fetchAddressesForRestaurant(favoriteRestaurantId: Int): List<OrderStatus>? = try {
        // Only a non-null list is cached per restaurant, so a failed or empty response is fetched
        // again on the next call.
        addressesByRestaurantId[favoriteRestaurantId] ?: api.getAddressesForRestaurant(favoriteRestaurantId)
            .execute()
            .body()
            ?.addresses
            ?.also {
                addressesByRestaurantId[favoriteRestaurantId] = it
            }
    } catch (e: Exception) {
        Timber.e(e, "Error while trying to get the addresses by restaurantId from Api or Cache")
        null
    }
}
