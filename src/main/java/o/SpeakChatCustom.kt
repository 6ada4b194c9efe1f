/*
 * Reads the primary or secondary text of the entry a holder returns for itself, while stepping two
 * mod-128 counters.
 */
package o

object SpeakChatCustom {
    private var flowState = 1
    private var flowStep = 0

    @JvmStatic
    fun primaryText(holder: ValueHolder): String {
        flowState = (flowStep + 9) % 128
        val text = holder.entryOf(holder).primaryText()
        val next = flowState + 53
        flowStep = next % 128
        // flowStep always stays even and flowState odd, so next is always even and this branch
        // returns.
        if (next % 2 == 0) {
            return text
        }
        // Opaque guard: fails the same way as a call on a null receiver
        throw NullPointerException()
    }

    @JvmStatic
    fun secondaryText(holder: ValueHolder): String {
        flowState = (flowStep + 75) % 128
        val text = holder.entryOf(holder).secondaryText()
        flowStep = (flowState + 107) % 128
        return text
    }
}
