/*
 * Inclusive Long range with step 1, built on KeyboardModel. Membership, emptiness, equality,
 * hashing and text all read the lower bound CardSelected() and the upper bound Data().
 */
package o

class getKeyboardList(start: Long, endInclusive: Long) : KeyboardModel(start, endInclusive, 1L),
    getOs<Long> {

    override fun GradientCard0(): Long = Phones()

    override fun GradientDnsDTO(): Long = CardListActivity()

    override fun GradientDnsDTO(value: Long): Boolean = CardSelected(value)

    fun Phones(): Long = CardSelected()

    fun CardListActivity(): Long = Data()

    /**
     * Both ends are inclusive, so 3..5 contains 3 and 5 but not 6.
     */
    fun CardSelected(value: Long): Boolean = CardSelected() <= value && value <= Data()

    /**
     * Empty when the lower bound exceeds the upper, as in 5..3.
     */
    override fun GradientCard1(): Boolean = CardSelected() > Data()

    override fun equals(other: Any?): Boolean {
        if (other is getKeyboardList) {
            // Any two empty ranges are equal whatever their bounds, so 5..3 equals 1..0.
            return (GradientCard1() && other.GradientCard1())
                    || (CardSelected() == other.CardSelected() && Data() == other.Data())
        }
        return false
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1 to agree with equals; otherwise each bound is folded to
        // 32 bits by xor with its upper half and combined with factor 31.
        return if (GradientCard1()) -1 
        else (31 * (CardSelected().xor(CardSelected().ushr(32))) + Data().xor(Data().ushr(32))).toInt()
    }

    override fun toString(): String = "${CardSelected()}..${Data()}"

    companion object GradientCard0 {
        /**
         * Shared empty instance, since 1 > 0.
         */
        private val CardSelected = getKeyboardList(1L, 0L)
    }
}
