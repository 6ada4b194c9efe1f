/*
 * Carries account fields plus an institutional name, and any of them may be null.
 */
package o

data class MapAccountDataResponse(

    val accountType: String?,

    val ispb: String?,

    val institutionalName: String?,

    val agency: String?,

    val account: String?,
)
