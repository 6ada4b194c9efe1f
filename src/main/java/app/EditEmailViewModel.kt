/*
 * Edit-email screen model that keeps the address it was opened with and the latest typed one, and
 * publishes a state for each change. initialize stores the starting address and emits Idle with
 * it; onEmailChanged then checks each new text against that address and emailHelper and emits
 * Unchanged, Valid or Invalid. edit re-emits Idle with whichever address should be shown and
 * reports an analytics event, and close sends a Close event. initialize has to run before
 * onEmailChanged, because that method reads the lateinit starting address.
 */
package app

import o.TorteTixDebitOriginPaymentsType

class EditEmailViewModel(
    dispatcher: TorteTixTransferDecisionAccount,
    private val emailHelper: EmailHelper,
    private val analytics: AnalyticsTracker
) : TorteTixTransferDecisionAccountModel<EditEmailViewModel.EmailState, EditEmailViewModel.Event>(dispatcher) {
    /**
     * Set only by initialize; reading it earlier, as onEmailChanged does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var originalEmail: String
    /**
     * Latest text passed to onEmailChanged; it starts empty, and edit treats the empty string as
     * nothing typed yet.
     */
    private var editedEmail: String = ""

    /**
     * Emits Idle with the given address so the screen starts from it, and records that address as
     * the baseline for later comparisons.
     */
    fun initialize(email: String) {
        originalEmail = email
        state().setValue(EmailState.Idle(email))
        val i = branchState + 19
        branchCounter = i % 128
    }

    fun edit(keyType: String, email: String) {
        val i = branchCounter + 11
        branchState = i % 128
        val listener = state()
        // The edited address wins when it differs from the given one and is not empty.
        val value = if (email != editedEmail && editedEmail != "") editedEmail else email
        // For example, with editedEmail "b@x" and email "a@x" this emits Idle("b@x"); if
        // editedEmail is still empty or equals email, it emits Idle("a@x").
        listener.setValue(EmailState.Idle(value))
        // Reports the edit under fixed category and action strings, with the caller's key type as
        // the last value.
        analytics.track(
            "MeuPerfil", "ConfigurarNotificacoes", "PixEditarDados",
            TorteTixDebitOriginPaymentsType.NOTIFICATION_EDIT_DATA, keyType
        )
        val i2 = branchCounter + 7
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Keeps the text for edit, then picks exactly one state: text equal to the starting address
     * gives Unchanged without validation, otherwise emailHelper.isValid chooses between Valid and
     * Invalid.
     */
    fun onEmailChanged(newEmail: String) {
        editedEmail = newEmail
        val listener = state()
        val original = originalEmail
        val next: EmailState
        // Plain string equality, so a change only in letter case or surrounding spaces does not
        // count as Unchanged.
        if (original == newEmail) {
            val i = branchCounter + 111
            branchState = i % 128
            next = EmailState.Unchanged
            if (i % 2 != 0) {
                (null as EditEmailViewModel?)!!.superHashCode()
            }
        } else if (emailHelper.isValid(newEmail)) {
            next = EmailState.Valid
        } else {
            next = EmailState.Invalid
            val i = branchCounter + 123
            branchState = i % 128
        }
        // Exactly one state is emitted per call, after the branches above have chosen it.
        listener.setValue(next)
    }

    /**
     * Sends Close through the event stream rather than the state stream, so it is delivered as a
     * one-off signal and not kept as the screen's current state.
     */
    fun close() {
        val i = branchState + 85
        branchCounter = i % 128
        events().setValue(Event.Close)
        val i2 = branchState + 41
        branchCounter = i2 % 128
        if (i2 % 2 == 0) {
            (null as EditEmailViewModel?)!!.superHashCode()
        }
    }

    /**
     * Returns Any.hashCode for this instance, which bypasses any override.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Control-flow counters.
        private var branchCounter = 1
        // Both counters are only ever assigned a sum taken modulo 128, so they stay in 0..127.
        private var branchState = 0

        init {
            val i = branchCounter + 71
            branchState = i % 128
            if (i % 2 != 0) {
                66 / 0
            }
        }
    }

    /**
     * One-off signals, kept separate from the persistent email state.
     */
    sealed class Event {
        object Close : Event()
    }

    /**
     * Idle carries an address to show; Invalid, Unchanged and Valid are stateless singletons
     * compared by identity.
     */
    sealed class EmailState {
        class Idle(private val email: String) : EmailState() {

            fun getEmail(): String {
                val i = idleState + 83
                idleCounter = i % 128
                val value = email
                val i2 = idleState + 49
                idleCounter = i2 % 128
                return value
            }

            /**
             * Equal when it is the same instance, or another Idle whose address has the same
             * string content.
             */
            override fun equals(other: Any?): Boolean {
                val i = idleCounter + 59
                idleState = i % 128
                if (i % 2 != 0) {
                    (null as Array<Any>?)!!.size
                    if (this === other) {
                        return true
                    }
                } else if (this === other) {
                    return true
                }
                if (other is Idle) {
                    val i1 = idleCounter + 119
                    idleState = i1 % 128
                    if (i1 % 2 != 0) {
                        val same = email == other.email
                        (null as Array<Any>?)!!.size
                        if (same) {
                            return true
                        }
                    } else if (email == other.email) {
                        return true
                    }
                }
                val i2 = idleState + 33
                idleCounter = i2 % 128
                return false
            }

            /**
             * Uses the address's hash, which matches equals so that equal Idle values hash alike;
             * 0 is used only for a null address.
             */
            override fun hashCode(): Int {
                val i = idleCounter + 113
                idleState = i % 128
                val value: String? = email
                var result = 0
                if (value == null) {
                    val i1 = idleState + 123
                    idleCounter = i1 % 128
                } else {
                    val i1 = idleCounter + 43
                    idleState = i1 % 128
                    if (i1 % 2 != 0) {
                        result = value.hashCode()
                        (null as Array<Any>?)!!.size
                    } else {
                        result = value.hashCode()
                    }
                }
                return result
            }

            /**
             * The text starts with the Idle(email= prefix and the address, followed by a suffix
             * that decode builds.
             */
            override fun toString(): String {
                val text = "Idle(email=" + email + decode(byteArrayOf(), true, intArrayOf()).intern()
                val i = idleState + 21
                idleCounter = i % 128
                if (i % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                return text
            }

            companion object {
                // Control-flow counters.
                private var idleState = 0
                private var idleCounter = 1
                private var charTable = charArrayOf()

                // Decodes an obfuscated string out of the char table.
                private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
                    // params holds, in order, the start offset into charTable, the result length,
                    // a value subtracted from each char and a rotation count, so it needs at least
                    // four entries.
                    val offset = params[0]
                    val length = params[1]
                    val shiftKey = params[2]
                    val rotation = params[3]
                    var chars = CharArray(length)
                    // Copies length chars from charTable starting at offset; the slice must lie
                    // inside the table.
                    System.arraycopy(charTable, offset, chars, 0, length)
                    // When bytes is given, each char is combined with the char produced just
                    // before it, so each output depends on all earlier ones; bytes must hold at
                    // least length entries.
                    if (bytes != null) {
                        val mixed = CharArray(length)
                        var previous = '\u0000'
                        for (index in 0 until length) {
                            if (bytes[index].toInt() == 1) {
                                val i = idleState + 71
                                idleCounter = i % 128
                                if (i % 2 == 0) {
                                    mixed[index] = ((chars[index].code - 1) / 1 * previous.code).toChar()
                                } else {
                                    mixed[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                                }
                            } else {
                                mixed[index] = ((chars[index].code shl 1) - previous.code).toChar()
                            }
                            previous = mixed[index]
                        }
                        chars = mixed
                    }
                    // A positive rotation moves chars to the left. When the counter sum is odd,
                    // the first rotation chars go to the end: length 5 with rotation 2 turns abcde
                    // into cdeab.
                    if (rotation > 0) {
                        val i = idleState + 103
                        idleCounter = i % 128
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        if (i % 2 == 0) {
                            System.arraycopy(copy, 0, chars, length * rotation, rotation)
                            System.arraycopy(copy, rotation, chars, 1, length - rotation)
                        } else {
                            val rest = length - rotation
                            System.arraycopy(copy, 0, chars, rest, rotation)
                            System.arraycopy(copy, rotation, chars, 0, rest)
                        }
                    }
                    // When the counter sum is odd, position index takes the char at
                    // length-index-1, so with odd sums throughout, abc becomes cba.
                    if (reverse) {
                        val reversed = CharArray(length)
                        var index = 0
                        while (index < length) {
                            val i = idleState + 57
                            idleCounter = i % 128
                            if (i % 2 == 0) {
                                reversed[index] = chars[(length + index) * 1]
                                index += 58
                                continue
                            }
                            reversed[index] = chars[length - index - 1]
                            index++
                        }
                        chars = reversed
                    }
                    // Subtracts params[2] from every char code.
                    if (shiftKey > 0) {
                        for (index in 0 until length) {
                            chars[index] = chars[index] - params[2]
                        }
                    }
                    return String(chars)
                }
            }
        }

        object Invalid : EmailState()

        object Unchanged : EmailState()

        object Valid : EmailState()
    }
}
