package app

import support.PixCodeSource

class PixCodeChecker(
    private val pixCodesRepository: PixCodeSource
) {

    /**
     * Checks whether [codeGrouped] is one of the codes provided by [pixCodesRepository].
     */
    fun isPixCode(codeGrouped: String): Boolean {
        val codesActual = pixCodesRepository.loadPixCodes().pixSearchCodes
        return codesActual.contains(codeGrouped)
    }
}
