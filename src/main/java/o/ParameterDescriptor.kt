/*
 * A Descriptor that also exposes a Variance, a String label and a list of TypeDescriptor values.
 */
package o

interface ParameterDescriptor : Descriptor {
    fun orientation(): Variance
    fun label(): String
    fun lightCollectors(): List<TypeDescriptor>
}
