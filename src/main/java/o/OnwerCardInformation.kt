/*
 * Two singleton cases, Primary and Secondary; a when over them can be exhaustive.
 */
package o

sealed class OnwerCardInformation {

    object Primary : OnwerCardInformation()

    object Secondary : OnwerCardInformation()
}
