/*
 * Declares two suspend calls returning registerDataSetObserver result types; one takes pw.
 */
package o

interface CustomVersionedParcelable {

    suspend fun GradientCard0(
        pw: String): registerDataSetObserver.GradientDnsDTO
    suspend fun CardSelected(): registerDataSetObserver.GradientCard1
}
