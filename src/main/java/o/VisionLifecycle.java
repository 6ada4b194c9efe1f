/*
 * Lists four feature kinds: face detection, smart reply, translation and entity extraction.
 */
package o;

public enum VisionLifecycle {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION
}
