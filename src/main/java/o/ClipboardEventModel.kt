package o

class ClipboardEventModel {
    companion object {
        // Branch indexes used by when-expressions over AccessibilityEventsCollector
        @JvmField
        val `$SwitchMap$o$AccessibilityEventsCollector`: IntArray =
            IntArray(AccessibilityEventsCollector.values().size).also {
                it[AccessibilityEventsCollector.PRIVATE.ordinal] = 1
            }

        @JvmField
        val `$SwitchMap$o$AccessibilityEventsCollector$`: IntArray =
            IntArray(AccessibilityEventsCollector.values().size).also {
                it[AccessibilityEventsCollector.PRIVATE.ordinal] = 1
            }

        @JvmField
        val `$SwitchMap$o$AccessibilityEventsCollector$$`: IntArray =
            IntArray(AccessibilityEventsCollector.values().size).also {
                it[AccessibilityEventsCollector.PRIVATE.ordinal] = 1
            }
    }
}
