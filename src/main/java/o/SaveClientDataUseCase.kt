/*
 * Converts the client model to a map with the mapper, then passes that map to the repository for
 * saving.
 */
package o

import javax.inject.Inject

class SaveClientDataUseCase @Inject constructor(
    private val foreverRepository: ForeverRepository,
    private val mapper: ClientDataMapper
) {

    fun execute(clientDataModel: ClientDataModel) {
        val map = mapper.toMap(clientDataModel)
        foreverRepository.saveClientData(map)
    }
}
