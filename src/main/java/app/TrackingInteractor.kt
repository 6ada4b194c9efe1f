/*
 * Holds the TrackingRepository passed in and declares no members of its own.
 */
package app

class TrackingInteractor(private val trackingRepository: TrackingRepository)
