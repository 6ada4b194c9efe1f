/*
 * Implemented by anything that can hand out a JourneySegment on request.
 */
package o

import app.JourneySegment

interface JourneyProvider {
    fun journey(): JourneySegment
}
