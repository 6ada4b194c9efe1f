/*
 * Issues backend requests built from the current session and hands each response to deliverResult.
 * Each load method builds its request on the calling thread, then enqueues a BackendTask on
 * BackendClient. When that task runs, it gets the API from getApi(), derives its first argument
 * through a private per-task decoder object, calls the API and passes the result on. Each decoder
 * object keeps counter and parity values that the task and its decode method both update. Because
 * the session is read when a request is built, it must be assigned before loadItems,
 * loadAccountDetails or loadMoreData is called.
 */
package support

import o.BackendClient
import o.BackendTask

import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import o.CharBlockCipher
import o.KeyStream

/**
 * Every method is open, so a subclass can replace one request path and keep the others.
 */
open class FeatureToggle : BackendController() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Three load
     * methods read it on the calling thread at enqueue time, not when the task runs.
     */
    protected lateinit var session: SessionData

    /**
     * Reads the R.bool.mock resource through appContext, so the value follows the active resource
     * configuration.
     */
    open fun isMockEnabled(): Boolean {
        return appContext.resources.getBoolean(R.bool.mock)
    }

    /**
     * Request fields are copied out of the session here, so later session changes do not reach a
     * task that is already queued.
     */
    open fun loadItems(
        ownerId: String?,
        filter: String?
    ) {
        val request = ItemsRequest()
        request.setAgency(session.getAgency())
        request.setAccount(session.getAccount())
        request.setAccountDigit(session.getAccountDigit())
        request.setDocument(session.getDocument())
        request.setChannel(session.getChannel())
        // Owner fields are set only for a user who is not the main holder and only when ownerId
        // has text. The same ownerId fills both the owner id and the owner document.
        if (!session.isMainHolder() && !ownerId.isNullOrEmpty()) {
            request.setOwnerId(ownerId)
            request.setOwnerDocument(ownerId)
            request.setAccountId(session.getSelectedAccount().getId())
        }
        request.setFilter(filter)

        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                // Both branches call getApi() and decode with the same arrays and differ only in
                // the reverse flag. For example, counter 0 gives step 1, which is odd, so reverse
                // is false.
                val step = ItemsTaskState.counter + 1
                ItemsTaskState.parity = step % 128
                val api: BackendApi
                val decoded: String
                if (step % 2 == 0) {
                    api = this@FeatureToggle.getApi()
                    decoded = ItemsTaskState.decode(byteArrayOf(), true, intArrayOf())
                } else {
                    api = this@FeatureToggle.getApi()
                    decoded = ItemsTaskState.decode(byteArrayOf(), false, intArrayOf())
                }
                // intern() returns the canonical String instance for the decoded text, which is
                // passed to fetchItems with the request.
                val result = api.fetchItems(decoded.intern(), request)
                this@FeatureToggle.deliverResult(result)
            }
        })
    }

    open fun runDefaultTask() {
        // All work is delegated to a FeatureToggleTask that receives this instance.
        BackendClient.enqueue(FeatureToggleTask(this))
    }

    open fun loadStatus() {
        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                // After delivery the counter becomes (parity + 39) % 128. For example, counter 0
                // gives step 59 and parity 59, and then counter 98.
                val step = StatusTaskState.counter + 59
                StatusTaskState.parity = step % 128
                // The length argument is the long-press timeout shifted right by 16, plus one. Any
                // timeout below 65536 shifts to 0, so the length is 1.
                val status = this@FeatureToggle.getApi().fetchStatus(
                    StatusTaskState.decode(
                        charArrayOf(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1
                    ).intern()
                )
                this@FeatureToggle.deliverResult(status)
                val nextStep = StatusTaskState.parity + 39
                StatusTaskState.counter = nextStep % 128
            }
        })
    }

    open fun loadAccountDetails() {
        // The account id is read once here and captured, so a later change of selected account
        // does not affect this task.
        val accountId = session.getSelectedAccount().getId()

        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                val step = AccountDetailsTaskState.counter + 11
                AccountDetailsTaskState.parity = step % 128
                val api: BackendApi
                val decoded: String
                // The nested if turns the minimum volume into a sign of -1, 0 or 1 and adds a
                // per-branch base. AudioTrack.getMinVolume() returns 0.0f, so an odd step yields
                // 36 and an even step yields 58.
                if (step % 2 != 0) {
                    api = this@FeatureToggle.getApi()
                    val packed = intArrayOf()
                    val minVolume = AudioTrack.getMinVolume()
                    decoded = AccountDetailsTaskState.decode(
                        packed,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 36
                    )
                } else {
                    api = this@FeatureToggle.getApi()
                    val packed = intArrayOf()
                    val minVolume = AudioTrack.getMinVolume()
                    decoded = AccountDetailsTaskState.decode(
                        packed,
                        (if (minVolume > 2.0f) 1 else if (minVolume == 2.0f) 0 else -1) + 59
                    )
                }
                val details = api.fetchAccountDetails(decoded.intern(), accountId)
                this@FeatureToggle.deliverResult(details)
            }
        })
    }

    open fun loadMoreData() {
        // Only agency, account digit and account are copied into the request.
        val request = TimeLineViewEvents.LoadMoreData()
        request.setAgency(session.getAgency())
        request.setAccountDigit(session.getAccountDigit())
        request.setAccount(session.getAccount())

        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                val step = MoreDataTaskState.counter + 85
                MoreDataTaskState.parity = step % 128
                val result = this@FeatureToggle.getApi().fetchMoreData(
                    MoreDataTaskState.decode(
                        charArrayOf(),
                        charArrayOf(),
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        TextUtils.getOffsetAfter("", 0),
                        charArrayOf()
                    ).intern(),
                    request
                )
                this@FeatureToggle.deliverResult(result)
                val nextStep = MoreDataTaskState.counter + 97
                MoreDataTaskState.parity = nextStep % 128
            }
        })
    }

    open fun loadMessage(messageId: String?) {
        // The message id is passed through unchecked, null included.
        val request = TimeLineViewEvents.ShowExpandLoading()
        request.setMessageId(messageId)

        BackendClient.enqueue(object : BackendTask {
            override fun callBackend() {
                // Unlike the other tasks, this one derives counter from parity, and it always
                // decodes with reverse set.
                val step = MessageTaskState.parity + 93
                MessageTaskState.counter = step % 128
                val message = this@FeatureToggle.getApi().fetchMessage(
                    MessageTaskState.decode(byteArrayOf(), true, intArrayOf()).intern(),
                    request
                )
                this@FeatureToggle.deliverResult(message)
                val nextStep = MessageTaskState.parity + 37
                MessageTaskState.counter = nextStep % 128
                if (nextStep % 2 != 0) {
                    val length = (null as Array<Any>?)!!.size
                    return
                }
            }
        })
    }
}

// Decoder state shared by every items task.
private object ItemsTaskState {
    /**
     * Every update takes a non-negative sum modulo 128, so both values stay within 0..127. Nothing
     * synchronizes tasks that run at the same time.
     */
    var parity = 1
    var counter = 0
    val table = charArrayOf()

    /**
     * params holds offset, length, shift and rotation in that order, so it needs at least four
     * entries, and offset plus length must lie inside table or arraycopy throws
     * IndexOutOfBoundsException. The copied slice then goes through flag unpacking, rotation,
     * reversal and subtraction, each step optional.
     */
    fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        val step = counter + 21
        parity = step % 128
        var index = 0
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        if (flags != null) {
            val unpacked = CharArray(length)
            var previous = '\u0000'
            // Each output is twice the input, plus the flag bit, minus the previous output. For
            // example, input 65 with flag 1 and previous 0 gives 131; the next input 70 with flag
            // 0 then gives 140 − 131 = 9.
            for (i in 0 until length) {
                if (flags[i].toInt() == 1) {
                    unpacked[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    unpacked[i] = ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = unpacked[i]
            }
            chars = unpacked
        }
        if (rotation > 0) {
            val rotationStep = counter + 49
            parity = rotationStep % 128
            if (rotationStep % 2 == 0) {
                val buffer = CharArray(length)
                System.arraycopy(chars, 1, buffer, 1, length)
                System.arraycopy(buffer, 1, chars, length shr rotation, rotation)
                val copied = length shl rotation
                System.arraycopy(buffer, rotation, chars, 0, copied)
            } else {
                // This branch rotates left by rotation places. For example, "abcde" with rotation
                // 2 becomes "cdeab".
                val buffer = CharArray(length)
                System.arraycopy(chars, 0, buffer, 0, length)
                val split = length - rotation
                System.arraycopy(buffer, 0, chars, split, rotation)
                System.arraycopy(buffer, rotation, chars, 0, split)
            }
        }
        if (reverse) {
            val reverseStep = counter + 63
            parity = reverseStep % 128
            val reversed: CharArray
            var position: Int
            if (reverseStep % 2 != 0) {
                reversed = CharArray(length)
                position = 0
            } else {
                reversed = CharArray(length)
                position = 1
            }
            while (position < length) {
                val loopStep = counter + 71
                parity = loopStep % 128
                // Fills reversed with the characters taken from the end of chars toward the start.
                reversed[position] = chars[length - position - 1]
                position++
            }
            chars = reversed
        }
        if (shift > 0) {
            while (index < length) {
                // Subtracts params[2], which is the same value as shift, from each character's
                // code.
                chars[index] = (chars[index].code - params[2]).toChar()
                index++
                val loopStep = parity + 9
                counter = loopStep % 128
            }
        }
        return String(chars)
    }
}

// Decoder state shared by every status task.
private object StatusTaskState {
    val key = -8162960325259257285L
    var counter = 0
    var parity = 1

    /**
     * LongKeyScrambler.expand supplies the characters. From index 4 on, each one is XORed with one
     * of the first four characters and with a multiple of key, then cut to 16 bits by
     * toInt().toChar().
     */
    fun decode(packed: CharArray, length: Int): String {
        val step = counter + 65
        parity = step % 128
        val chars: CharArray
        var position: Int
        if (step % 2 == 0) {
            chars = LongKeyScrambler.expand(key, packed, length)
            position = 5
        } else {
            chars = LongKeyScrambler.expand(key, packed, length)
            position = 4
        }
        while (position < chars.size) {
            val loopStep = parity + 109
            counter = loopStep % 128
            // position % 4 picks the partner among the first four characters. At position 5 that
            // is chars[1], and the key multiplier is 1.
            val mixed = (chars[position].code xor chars[position % 4].code).toLong()
            chars[position] = ((position - 4) * key xor mixed).toInt().toChar()
            position++
        }
        // The first four characters only seed the key stream.
        return String(chars, 4, chars.size - 4)
    }
}

// Decoder state shared by every account details task.
private object AccountDetailsTaskState {
    var parity = 1
    var counter = 0
    val keySchedule = intArrayOf()

    /**
     * Each pair of ints becomes one four-character block that CharBlockCipher.process handles.
     * packed therefore needs an even size, and length must not exceed twice that size.
     */
    fun decode(packed: IntArray, length: Int): String {
        val step = counter + 27
        parity = step % 128
        val block = CharArray(4)
        val chars = CharArray(packed.size shl 1)
        // Cloning keeps any change process makes to the schedule local to this call, so the shared
        // keySchedule stays as it is.
        val schedule = keySchedule.clone()
        val nextStep = counter + 19
        parity = nextStep % 128
        var position = 0
        while (position < packed.size) {
            // The high 16 bits of each int fill one character and the low 16 bits fill the next.
            // For example, 0x00410042 yields 'A' then 'B'.
            block[0] = (packed[position] shr 16).toChar()
            block[1] = packed[position].toChar()
            val next = position + 1
            block[2] = (packed[next] shr 16).toChar()
            block[3] = packed[next].toChar()
            CharBlockCipher.process(block, schedule, false)
            // position advances by 2 each pass, so target = position * 2 writes four characters
            // per pair: pass 0 fills 0..3 and pass 2 fills 4..7.
            val target = position shl 1
            chars[target] = block[0]
            chars[target + 1] = block[1]
            chars[target + 2] = block[2]
            chars[target + 3] = block[3]
            position += 2
            val loopStep = parity + 99
            counter = loopStep % 128
        }
        return String(chars, 0, length)
    }
}

// Decoder state shared by every "load more" task.
private object MoreDataTaskState {
    var parity = 1
    /**
     * All three keys are XORed into every output character.
     */
    val charKey = '\u8aa9'
    val intKey = 0
    val longKey = 0L
    var counter = 0

    fun decode(
        packed: CharArray,
        stateSeed: CharArray,
        first: Char,
        offset: Int,
        streamSeed: CharArray
    ): String {
        // Cloning leaves the seed arrays unchanged. stateSeed needs at least one entry and
        // streamSeed at least three, because of the writes to state[0] and stream[2].
        val state = stateSeed.clone()
        val stream = streamSeed.clone()
        state[0] = (first.code xor state[0].code).toChar()
        stream[2] = (stream[2].code + offset).toChar()
        val length = packed.size
        val chars = CharArray(length)
        var position = 0
        while (position < length) {
            val step = parity + 63
            counter = step % 128
            // The state is advanced before each character is read. Each output is packed[position]
            // XOR state[(position + 3) % 4] XOR the keys, so position 0 reads state[3].
            KeyStream.advance(state, stream, position)
            chars[position] = (packed[position].code.toLong()
                    xor state[(position + 3) % 4].code.toLong()
                    xor longKey
                    xor intKey.toLong()
                    xor charKey.code.toLong()).toInt().toChar()
            position++
            val nextStep = parity + 81
            counter = nextStep % 128
        }
        return String(chars)
    }
}

// Decoder state shared by every message task.
private object MessageTaskState {
    var counter = 0
    var parity = 1
    val table = charArrayOf()

    /**
     * Runs the same pipeline as ItemsTaskState.decode, but rotation always rotates left and
     * reversal always covers every index.
     */
    fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        val step = parity + 55
        counter = step % 128
        var index = 0
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        if (flags != null) {
            val unpacked = CharArray(length)
            var previous = '\u0000'
            for (i in 0 until length) {
                if (flags[i].toInt() == 1) {
                    unpacked[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    unpacked[i] = ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = unpacked[i]
            }
            chars = unpacked
        }
        if (rotation > 0) {
            val buffer = CharArray(length)
            System.arraycopy(chars, 0, buffer, 0, length)
            // For example, length 5 with rotation 2 moves "ab" of "abcde" to the end, giving
            // "cdeab".
            val split = length - rotation
            System.arraycopy(buffer, 0, chars, split, rotation)
            System.arraycopy(buffer, rotation, chars, 0, split)
        }
        if (reverse) {
            val reverseStep = parity + 41
            counter = reverseStep % 128
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            val shiftStep = counter + 65
            parity = shiftStep % 128
            // When shiftStep is even, index starts at 1, so the first character is left unshifted.
            if (shiftStep % 2 == 0) {
                index = 1
            }
            while (index < length) {
                chars[index] = (chars[index].code - params[2]).toChar()
                index++
                val loopStep = parity + 47
                counter = loopStep % 128
            }
        }
        return String(chars)
    }
}
