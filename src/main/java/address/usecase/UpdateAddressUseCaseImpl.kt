package address.usecase

import api.model.LocationInfo
import k.h.d.t.repository.AddressesRepository
import k.h.d.t.repository.LocationItemsRepository
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase

class UpdateAddressUseCaseImpl(
    private val addressesRepository: AddressesRepository,
    private val locationItemsRepository: LocationItemsRepository
) :
    UpdateAddressUseCase {

    /**
     * Only Success stores the locations; every other outcome fails without writing anything.
     */
    override suspend fun updateAddress(locationInfo: LocationInfo): Result<Unit> =
        when (val result = addressesRepository.validate(locationInfo)) {
            is AddressesRepository.Result.Success -> {
                // The value returned by validation is stored together with the submitted location.
                locationItemsRepository.setLocations(locationInfo, result.value)
                Result.success(Unit)
            }
            is AddressesRepository.Result.Empty,
            is AddressesRepository.Result.ValidationError -> Result.failure(Exception())
            is AddressesRepository.Result.InnerError -> {
                x.a.a.e(result.error)
                // The repository's own error is passed on, while Empty and ValidationError fail
                // with a bare Exception carrying no detail.
                Result.failure(result.error)
            }
            is AddressesRepository.Result.Initial -> Result.failure(
                UpdateAddressUseCase.AddressError(UpdateAddressUseCase.AddressError.Type.LIMIT_REACHED)
            )
            is AddressesRepository.Result.Loading -> Result.failure(
                UpdateAddressUseCase.AddressError(UpdateAddressUseCase.AddressError.Type.OUT_OF_AREA)
            )
        }
}
