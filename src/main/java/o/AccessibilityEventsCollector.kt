package o

/**
 * The customer segment (app flavor) that the WhatsApp opt-in screens adapt their texts and images to;
 * a screen opened without one gets UNKNOWN.
 */
enum class AccessibilityEventsCollector {
    UNKNOWN,
    PRIVATE,
    PERSONNALITE,
    UNICLASS,
    CREDICARD
}
