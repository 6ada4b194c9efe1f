/*
 * Converts stored CardCredentials into a CardLiteral.
 */
package o

internal interface CardMapper {
    fun map(credentials: CardCredentials): CardLiteral
}
