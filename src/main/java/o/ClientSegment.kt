package o

/** The client's segment, as SegmentWhenMappings switches over it for the WhatsApp opt-in screens. */
enum class ClientSegment {
    PRIVATE,
    PERSONNALITE,
    GERENTE_PERSONNALITE,
    UNICLASS,
    GERENTE_UNICLASS,
    CREDICARD
}
