package app

class PixCodeChecker(
    private val pixCodesRepository: PixCodesRepository
) {

    /**
     * Checks whether [codeGrouped] is one of the codes provided by [pixCodesRepository].
     */
    fun isPixCode(codeGrouped: String): Boolean {
        val codesActual = pixCodesRepository.getPixCodes().codes
        return codesActual.contains(codeGrouped)
    }
}
