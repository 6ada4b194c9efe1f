/*
 * Holds one private getActiveIndicatorSize and declares an empty named companion object.
 */
package o

class BodyIuppData(private val GradientCard0: getActiveIndicatorSize) {

    companion object GradientDnsDTO
}
