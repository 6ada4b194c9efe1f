/*
 * Kotlin mutable collection of getVideoController, marked as a mapped Kotlin collection type.
 */
package o

import kotlin.jvm.internal.markers.KMappedMarker

interface onImmersiveModeUpdated :
    MutableCollection<getVideoController>,
    KMappedMarker
