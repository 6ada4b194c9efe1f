/*
 * Suspending source that produces one CardLiteral per fetch call.
 */
package o

internal interface CardLiteralSource {

    suspend fun fetch(): CardLiteral
}
