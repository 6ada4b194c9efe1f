/*
 * Interface extending Kotlin's KMappedMarker that declares no members of its own.
 */
package o

import kotlin.jvm.internal.markers.KMappedMarker

interface KeyEventsCollector : KMappedMarker
