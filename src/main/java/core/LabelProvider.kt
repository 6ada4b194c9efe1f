/*
 * Contract exposing an integer id, type code, label and description.
 */
package core

interface LabelProvider {
    fun id(): Int

    fun typeCode(): Int

    fun label(): CharSequence

    fun description(): CharSequence
}
