package address.usecase

interface ToggleHideAddressUseCase {

    /**
     * hide chooses removeAddress (which hides it), otherwise deleteAddress (which shows it again);
     * the selection is cleared either way.
     */
    suspend fun run(addressId: Int, hide: Boolean)

}
