/*
 * Holds a ValueSource privately and exposes no members to read it.
 */
package o

class ValueSourceHolder(private val valueSource: ValueSource)
