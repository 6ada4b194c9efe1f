/*
 * Implements InsightCardView by awaiting a single device repository call.
 */
package o

class LisCardNotification(private val deviceRepository: getToolbarColor) : InsightCardView {

    override suspend fun GradientDnsDTO() {
        deviceRepository.GradientCard0()
    }

}
