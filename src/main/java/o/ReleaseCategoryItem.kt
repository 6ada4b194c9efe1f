/*
 * Maps a ClientDataModel through ForeverDataMapper and passes the result to
 * ForeverRepository.initializeData, returning nothing.
 */
package o

import javax.inject.Inject

class ReleaseCategoryItem @Inject constructor(private val foreverRepository: ForeverRepository, private val mapper: ForeverDataMapper) {
    operator fun invoke(priority: ClientDataModel) {
        val map = mapper.map(priority)
        foreverRepository.initializeData(map)
    }
}
