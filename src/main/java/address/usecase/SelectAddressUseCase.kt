package address.usecase

interface SelectAddressUseCase {

    /**
     * remove chooses removeAddress, otherwise deleteAddress; the selection is cleared either way.
     */
    suspend fun run(addressId: Int, remove: Boolean)

}
