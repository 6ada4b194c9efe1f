/*
 * Lists seven reader kinds, from UNKNOWN and BASE through CUSTOM and DIGITAL_INK.
 */
package o;

public enum VisionReaderView {
    UNKNOWN,
    BASE,
    AUTOML,

    TRANSLATE,

    ENTITY_EXTRACTION,

    CUSTOM,

    DIGITAL_INK
}
