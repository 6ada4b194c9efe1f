/*
 * Enumerates three journey segments, including a default meaning no segment.
 */
package app

enum class JourneySegment {
    DEFAULT_NO_SEGMENT,
    SEGMENT_PERSON,
    SEGMENT_VAREJO
}
