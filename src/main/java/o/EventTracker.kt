/*
 * Takes tracking calls for TrackingData, product ids, TrackingEvent steps and status with product
 * type.
 */
package o

interface EventTracker {
    fun trackData(json: TrackingData)

    fun trackProduct(productId: String)

    fun trackEvent(step: TrackingEvent)

    fun trackStatus(bvStatus: String, productType: String)
}
