/*
 * Validates an address through AddressesRepository and, on success, stores both the submitted and
 * the repository-returned LocationInfo via LocationItemsRepository. Every other repository result
 * becomes a failed Result, some carrying an AddressError reason.
 */
package address.usecase

import api.model.LocationInfo
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase
import timber.log.Timber

class UpdateAddressUseCaseImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository
) :
    UpdateAddressUseCase {

    /**
     * Suspends for the repository check; only the returned Result variants are mapped, and Empty
     * or ValidationError fail with a plain Exception that has no message.
     */
    override suspend fun updateAddress(locationInfo: LocationInfo): Result<Unit> =
        when (val result = addressesRepository.validate(locationInfo)) {
            is AddressesRepository.Result.Success -> {
                // The submitted info goes first and the repository's version second.
                locationItemsRepository.setLocations(locationInfo, result.locationInfo)
                Result.success(Unit)
            }
            is AddressesRepository.Result.Empty,
            is AddressesRepository.Result.ValidationError -> Result.failure(Exception())
            is AddressesRepository.Result.InnerError -> {
                // Inner errors are logged and then returned as the failure's own exception.
                Timber.e(result.e)
                Result.failure(result.e)
            }
            is AddressesRepository.Result.Initial -> Result.failure(
                UpdateAddressUseCase.AddressError(UpdateAddressUseCase.AddressError.AddressErrorReason.LIMIT_REACHED)
            )
            is AddressesRepository.Result.Loading -> Result.failure(
                UpdateAddressUseCase.AddressError(UpdateAddressUseCase.AddressError.AddressErrorReason.OUT_OF_AREA)
            )
        }
}
