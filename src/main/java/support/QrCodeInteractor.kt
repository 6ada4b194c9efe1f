/*
 * Thin suspending wrapper that hands cell-phone requests to the repository's fetchCellPhone.
 */
package support

class QrCodeInteractor(private val repository: BaseBioFacialActivity) {


     suspend fun load(request: CellPhoneRequest): CellPhoneResponse {
        return repository.fetchCellPhone(request)
    }
}
