/*
 * Builds a single Koin module that registers seven interactor factories, each of which resolves a
 * Repository from the Koin scope and wraps it in a new interactor. ModuleDeclaration is the
 * module's declaration lambda: Koin passes it the Module, and register adds one unqualified
 * factory per interactor type. Every factory class works the same way. Its invoke casts Koin's
 * untyped arguments and calls create. create checks that the scope and parameters are non-null,
 * using messages built by the class's own private decode, and then resolves the Repository. Each
 * class keeps its decode keys in companion fields that initKeys sets in the first init block,
 * before INSTANCE is built. Most methods also step a pair of companion counters modulo 128.
 */
package o

import org.koin.dsl.module
import org.koin.core.qualifier.Qualifier
import org.koin.core.module.Module
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition
import kotlin.jvm.internal.Intrinsics

/**
 * Holds one Module, built once when the object initializes; every getModule call returns that same
 * instance rather than building a new one.
 */
object InteractorsModule {
    /**
     * Passing false leaves createdAtStart off for this module; the declaration block hands its
     * Module receiver to ModuleDeclaration, whose invoke does all the registration.
     */
    private val module: Module = module(false) { ModuleDeclaration(this) }

    /**
     * JvmStatic exposes getModule as a static method, so Java callers can reach it without going
     * through the object instance.
     */
    @JvmStatic
    fun getModule(): Module = module

    // Registers one factory definition per interactor in the module.
    object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {
        /**
         * branchSeed and branchState form a counter pair; each update adds a fixed amount to one
         * and stores the sum modulo 128 in the other, so both stay within 0..127.
         */
        private var branchSeed = 1
        /**
         * charBase, lengthOffset, byteTable and tableOffset are decode's keys; they keep their
         * defaults until initKeys assigns them.
         */
        private var charBase: Int = 0
        private var byteTable: ByteArray? = null
        private var tableOffset: Int = 0
        private var lengthOffset: Int = 0
        /**
         * shortTable is read only when byteTable is null, and initKeys sets byteTable, so once
         * init has run, decode reads from the byte table.
         */
        private var shortTable: ShortArray? = null
        private var branchState: Int = 0

        /**
         * Runs initKeys first in the object's initialization, so decode already has its keys by
         * the time Koin calls invoke and register.
         */
        init {
            initKeys()
            val i = branchSeed + 95
            branchState = i % 128
            val parity = i % 2
        }

        /**
         * Koin calls this with the Module under construction; the cast requires a Module and
         * throws ClassCastException for anything else. The lambda's result is always Unit.
         */
        override fun invoke(module: Any?): Any? {
            val i = branchSeed + 17
            branchState = i % 128
            register(module as Module)
            val result = Unit
            if (i % 2 != 0) {
                val quotient = 2 / 0
            }
            val i1 = branchState + 77
            branchSeed = i1 % 128
            val parity = i1 % 2
            return result
        }

        /**
         * First confirms that module is non-null, then adds the seven factory definitions with no
         * qualifier. Each interactor type therefore resolves by type alone, and Koin builds a new
         * instance on every request.
         */
        fun register(module: Module) {
            // These platform calls only produce arguments for decode, whose result serves solely
            // as the text of the null-check message below.
            val start = -49714044 - TextUtils.lastIndexOf("", '0', 0)
            val lengthKey = -90 - TextUtils.getCapsMode("", 0, 0)
            val step = (127 - (ViewConfiguration.getTouchSlop() shr 8)).toShort()
            val mask = (TextUtils.getOffsetAfter("", 0) - 33).toByte()
            // The sign of degrees, taken as -1, 0 or 1, is added to a constant to form the value
            // of decode's first character.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // intern returns the pooled copy of the decoded text; checkNotNull throws a
            // NullPointerException carrying that text when module is null.
            Intrinsics.checkNotNull(
                module,
                decode(
                    start, lengthKey, step, mask,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 990138601
                ).intern()
            )

            val qualifier: Qualifier? = null
            // Each factory passed here is the shared INSTANCE from its class's companion, an
            // arity-2 lambda that Koin invokes with the scope and the parameters.
            module.factory<StatementsAndValidateInteractor>(qualifier, StatementsAndValidateFactory.INSTANCE)

            module.factory<FutureEntriesInteractor>(null, FutureEntriesFactory.INSTANCE)

            module.factory<EntryTitleInteractor>(null, EntryTitleFactory.INSTANCE)

            module.factory<FutureReleasesInteractor>(null, FutureReleasesFactory.INSTANCE)

            module.factory<CategoryInteractor>(null, CategoryFactory.INSTANCE)

            module.factory<StatementsInteractor>(null, StatementsFactory.INSTANCE)

            module.factory<TimelineInteractor>(null, TimelineFactory.INSTANCE)

            // Steps the counter pair once more after all seven definitions have been added.
            val i2 = branchSeed + 105
            branchState = i2 % 128
            if (i2 % 2 != 0) {
                (null as ModuleDeclaration?)!!.superHashCode()
            }
        }

        // Decodes an encoded string from the byte or short table.
        private fun decode(start: Int, lengthKey: Int, step: Short, mask: Byte, first: Int): String {
            // The output length comes from lengthKey plus lengthOffset. Only when that sum is -1
            // is the length read from the table instead, at tableOffset + start, and fromTable
            // then moves the first character read one slot further along.
            val builder = StringBuilder()
            var length = lengthKey + lengthOffset
            val fromTable: Int
            if (length == -1) {
                val i7 = branchSeed + 45
                branchState = i7 % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                val bytes = byteTable
                // The length entry is read with lengthOffset added and truncated to the table's
                // element width, so a byte entry wraps into -128..127.
                length = if (bytes != null) {
                    (bytes[tableOffset + start] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable!![tableOffset + start] + lengthOffset).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                val i7 = branchSeed + 91
                branchState = i7 % 128
                val parity = i7 % 2
                // The table is read backwards from this index, one entry for each character after
                // the first, so the entries must lie at or below it.
                var index = start + length - 2 + tableOffset + fromTable
                // The first char is first + charBase truncated to 16 bits. Each later char is the
                // previous char's code plus (entry + step) xor mask. Example: previous 'A' (65),
                // entry + step equal to 5 and mask 4 give 5 xor 4 = 1, so the next char is 'B'.
                var c = (first + charBase).toChar()
                builder.append(c)
                var count = 1
                while (count < length) {
                    val i13 = branchSeed + 123
                    branchState = i13 % 128
                    val parity13 = i13 % 2
                    val bytes = byteTable
                    // step is added to each entry and the sum is truncated to the element width
                    // before mask is applied; a byte sum of 130 therefore becomes -126.
                    val value: Int = if (bytes != null) {
                        (bytes[index] + step).toByte().toInt()
                    } else {
                        (shortTable!![index] + step).toShort().toInt()
                    }
                    index--
                    c = (c.code + (value xor mask.toInt())).toChar()
                    builder.append(c)
                    count++
                }
                return builder.toString()
            }
            return builder.toString()
        }

        /**
         * Assigns all of decode's keys; init calls it before any other code in the object runs.
         */
        internal fun initKeys() {
            charBase = -990138565
            lengthOffset = 102
            byteTable = byteArrayOf()
            tableOffset = 49714043
        }

        /**
         * Calls Any.hashCode on this object directly, bypassing any override.
         */
        private fun superHashCode(): Int = super.hashCode()
    }

    /**
     * Koin factory lambda of arity 2 that builds a FutureEntriesInteractor; the private
     * constructor leaves the companion's INSTANCE as the only instance.
     */
    class FutureEntriesFactory private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Checks that both arguments are non-null, using decoded messages, then asks scope for a
         * Repository with no qualifier and no parameters. Koin's own exception propagates if none
         * can be resolved.
         */
        fun create(scope: Scope, parameters: ParametersHolder): FutureEntriesInteractor {
            Intrinsics.checkNotNull(
                scope,
                decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()
            )
            Intrinsics.checkNotNull(
                parameters,
                decode(byteArrayOf(), null, null, 127 - View.combineMeasuredStates(0, 0)).intern()
            )
            val qualifier: Qualifier? = null
            val provider: ParametersDefinition? = null
            // A null qualifier and a null parameter definition match the unqualified Repository
            // definition in the scope.
            val repository = scope.get<Repository>(TypeReferences.forClass(Repository::class.java), qualifier, provider)
            val entries = FutureEntriesInteractor(repository)
            val i = branchState + 117
            branchSeed = i % 128
            val parity = i % 2
            return entries
        }

        /**
         * Koin passes the arguments untyped; the casts require a Scope and a ParametersHolder and
         * throw ClassCastException otherwise.
         */
        override fun invoke(scope: Any?, parameters: Any?): Any? {
            val i = branchState + 85
            branchSeed = i % 128
            val branch = if (i % 2 == 0) 23 else 79
            val entries = create(scope as Scope, parameters as ParametersHolder)
            if (branch != 79) {
                val quotient = 38 / 0
            }
            val i2 = branchSeed + 123
            branchState = i2 % 128
            if (i2 % 2 != 0) {
                val quotient = 74 / 0
            }
            return entries
        }

        private fun superHashCode(): Int = super.hashCode()

        companion object {
            // charOffset is subtracted from each table char. useByteInput and useCharInput choose
            // which input array decode reads, and charTable is the lookup table for every path.
            private var charOffset: Int = 0
            private var useByteInput: Boolean = false
            private var useCharInput: Boolean = false
            private lateinit var charTable: CharArray
            private var branchSeed = 1
            private var branchState: Int = 0

            // Companion initializers run in source order, so this call sets the table and flags
            // before INSTANCE is created below and before any create call can reach decode.
            init {
                initKeys()
            }

            @JvmField
            val INSTANCE: FutureEntriesFactory = FutureEntriesFactory()

            init {
                val i = branchSeed + 17
                branchState = i % 128
                val parity = i % 2
            }

            // Decodes an encoded string through the character table.
            private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
                // Has three input paths: the byte array when useByteInput is set, otherwise the
                // char array when useCharInput is set, otherwise the int array. Each path looks
                // its input values up in charTable after applying offset and subtracts charOffset
                // from the result.
                val i1 = branchState + 83
                branchSeed = i1 % 128
                val parity = i1 % 2
                val table = charTable
                val base = charOffset
                val byteInput = useByteInput
                var index = 0
                // The byte flag is tested first, so it wins whenever both flags are set.
                if (!byteInput) {
                    if (useCharInput) {
                        val length = chars!!.size
                        val out = CharArray(length)
                        while (index < length) {
                            val i4 = branchSeed + 55
                            branchState = i4 % 128
                            if (i4 % 2 != 0) {
                                out[index] = (table[chars[length + 1 - index].code + offset].code % base).toChar()
                                index += 24
                                continue
                            }
                            out[index] = (table[chars[length - 1 - index].code - offset].code - base).toChar()
                            index++
                        }
                        return String(out)
                    }
                    val length = ints!!.size
                    val out = CharArray(length)
                    while (index < length) {
                        // Reads ints from the last element forward: out[0] comes from ints[length
                        // - 1], so the output is the input order reversed.
                        out[index] = (table[ints[length - 1 - index] - offset].code - base).toChar()
                        index++
                    }
                    return String(out)
                }
                // Because initKeys sets useByteInput, this byte path is the one taken after
                // initialization.
                val length = bytes!!.size
                val out = CharArray(length)
                var position = 0
                while (position < length) {
                    // Each byte plus offset indexes charTable, reading the bytes from the end.
                    // Example: bytes [2, 5] with offset 1 give out[0] from table[6] and out[1]
                    // from table[3].
                    out[position] = (table[bytes[length - 1 - position] + offset].code - base).toChar()
                    position++
                }
                return String(out)
            }

            // Sets the table, both flags and charOffset; it runs from the first companion init
            // block.
            internal fun initKeys() {
                charTable = charArrayOf()
                useCharInput = true
                useByteInput = true
                charOffset = 107
            }
        }
    }

    /**
     * Koin factory lambda that builds a CategoryInteractor from the scope's Repository; its decode
     * keys live in the companion.
     */
    class CategoryFactory private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Performs the same non-null checks and Repository lookup as the other factories,
         * differing only in how decode builds the two messages.
         */
        fun create(scope: Scope, parameters: ParametersHolder): CategoryInteractor {
            Intrinsics.checkNotNull(scope, decode(charArrayOf(), 1 - View.resolveSize(0, 0)).intern())
            Intrinsics.checkNotNull(parameters, decode(charArrayOf(), 1 - ExpandableListView.getPackedPositionType(0L)).intern())
            val qualifier: Qualifier? = null
            val provider: ParametersDefinition? = null
            val repository = scope.get<Repository>(TypeReferences.forClass(Repository::class.java), qualifier, provider)
            val interactor = CategoryInteractor(repository)
            val i = branchSeed + 113
            branchState = i % 128
            if (i % 2 != 0) {
                (null as CategoryFactory?)!!.superHashCode()
            }
            return interactor
        }

        /**
         * Casts Koin's arguments and delegates to create, updating the counter pair before and
         * after the call.
         */
        override fun invoke(scope: Any?, parameters: Any?): Any? {
            val i = branchState + 15
            branchSeed = i % 128
            val interactor = create(scope as Scope, parameters as ParametersHolder)
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            val i1 = branchSeed + 81
            branchState = i1 % 128
            val parity = i1 % 2
            return interactor
        }

        private fun superHashCode(): Int = super.hashCode()

        companion object {
            private var branchSeed = 1
            // cipherKey is passed to LongKeyDecoder and is also mixed into every char that decode
            // produces after the first four.
            private var cipherKey: Long = 0L
            private var branchState: Int = 0

            init {
                // Sets cipherKey before INSTANCE exists, so every decode call sees the assigned
                // key.
                initKeys()
            }

            @JvmField
            val INSTANCE: CategoryFactory = CategoryFactory()

            init {
                val i1 = branchSeed + 99
                branchState = i1 % 128
                if (i1 % 2 != 0) {
                    (null as CategoryFactory?)!!.superHashCode()
                }
            }

            // Decodes an encoded string with the long key; the first four chars are skipped.
            private fun decode(encoded: CharArray, offset: Int): String {
                val i1 = branchState + 115
                branchSeed = i1 % 128
                val parity = i1 % 2
                // LongKeyDecoder produces the raw chars. The first four act as a repeating key for
                // the rest and are dropped from the result, so the raw array needs at least four
                // chars and the result is four shorter.
                val chars = LongKeyDecoder.decode(cipherKey, encoded, offset)
                var index = 4
                while (index < chars.size) {
                    val i4 = branchState + 33
                    branchSeed = i4 % 128
                    if (i4 % 2 == 0) {
                        chars[index] = ((chars[index].code xor chars[index / 5].code).toLong() %
                                ((index shl 4).toLong() / cipherKey)).toInt().toChar()
                        index += 79
                    } else {
                        // Each char from index 4 on is XORed with chars[index % 4] and with the
                        // low 16 bits of (index - 4) * cipherKey. Example: index 4 uses chars[0]
                        // alone, since (4 - 4) * cipherKey is 0; index 5 uses chars[1] and the low
                        // 16 bits of cipherKey.
                        chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor
                                ((index - 4) * cipherKey)).toInt().toChar()
                        index++
                    }
                    val i5 = branchState + 71
                    branchSeed = i5 % 128
                    val parity5 = i5 % 2
                }
                // Returns only the chars after the four key chars, as built in place in the loop.
                return String(chars, 4, chars.size - 4)
            }

            internal fun initKeys() {
                // The single long key for this class, assigned once during companion
                // initialization.
                cipherKey = -6824708646066460929L
            }
        }
    }

    /**
     * Koin factory lambda that builds a FutureReleasesInteractor around the scope's Repository.
     */
    class FutureReleasesFactory private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun create(scope: Scope, parameters: ParametersHolder): FutureReleasesInteractor {
            // Each message is decoded from an int array together with an explicit output length,
            // which trims the decoded block padding.
            Intrinsics.checkNotNull(scope, decode(intArrayOf(), 13 - Color.blue(0)).intern())
            Intrinsics.checkNotNull(parameters, decode(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 2).intern())
            val qualifier: Qualifier? = null
            val provider: ParametersDefinition? = null
            val repository = scope.get<Repository>(TypeReferences.forClass(Repository::class.java), qualifier, provider)
            val releases = FutureReleasesInteractor(repository)
            val i = branchState + 55
            branchSeed = i % 128
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return releases
        }

        override fun invoke(scope: Any?, parameters: Any?): Any? {
            val i = branchSeed + 123
            branchState = i % 128
            val parity = i % 2
            val releases = create(scope as Scope, parameters as ParametersHolder)
            val i2 = branchState + 101
            branchSeed = i2 % 128
            val parity2 = i2 % 2
            return releases
        }

        companion object {
            /**
             * keySchedule is copied on every decode call and handed to BlockCipher.process.
             */
            private lateinit var keySchedule: IntArray
            private var branchState: Int = 0
            private var branchSeed = 1

            init {
                initKeys()
            }

            @JvmField
            val INSTANCE: FutureReleasesFactory = FutureReleasesFactory()

            init {
                val i = branchState + 95
                branchSeed = i % 128
                val parity = i % 2
            }

            // Decodes an encoded string block by block with the key schedule.
            private fun decode(encoded: IntArray, length: Int): String {
                // Turns each pair of ints into four chars: the high 16 bits and then the low 16
                // bits of each int. Example: 0x00410042 yields 'A' (0x41) then 'B' (0x42). encoded
                // needs an even size, because each step also reads index + 1.
                val block = CharArray(4)
                val out = CharArray(encoded.size shl 1)
                // process receives a copy, so keySchedule itself is never passed and stays
                // unchanged from call to call.
                val schedule = keySchedule.clone()
                var index = 0
                while (index < encoded.size) {
                    val i4 = branchSeed + 81
                    branchState = i4 % 128
                    val parity = i4 % 2
                    block[0] = (encoded[index] shr 16).toChar()
                    block[1] = encoded[index].toChar()
                    val next = index + 1
                    block[2] = (encoded[next] shr 16).toChar()
                    block[3] = encoded[next].toChar()
                    BlockCipher.process(block, schedule, false)
                    // Each step consumes two ints and writes four chars, so the output position is
                    // index * 2.
                    val position = index shl 1
                    out[position] = block[0]
                    out[position + 1] = block[1]
                    out[position + 2] = block[2]
                    out[position + 3] = block[3]
                    index += 2
                }
                // out holds two chars per int, and length cuts the result to its real size, so
                // length must not exceed encoded.size * 2.
                val result = String(out, 0, length)
                val i3 = branchState + 119
                branchSeed = i3 % 128
                if (i3 % 2 == 0) {
                    val arrayLength = (null as Array<Any>?)!!.size
                }
                return result
            }

            internal fun initKeys() {
                keySchedule = intArrayOf()
            }
        }
    }

    /**
     * Koin factory lambda that builds a StatementsAndValidateInteractor; its decode draws on a
     * per-character key stream.
     */
    class StatementsAndValidateFactory private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Each message is decoded from inline arrays, with a seed char and shift derived from
         * platform calls; then the Repository is resolved as in the other factories.
         */
        fun create(scope: Scope, parameters: ParametersHolder): StatementsAndValidateInteractor {
            val encodedName = charArrayOf()
            val keyStream = charArrayOf()
            val seedChar = (KeyEvent.normalizeMetaState(0) + 58227).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            Intrinsics.checkNotNull(
                scope,
                decode(
                    encodedName, keyStream, seedChar,
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 247908704,
                    charArrayOf()
                ).intern()
            )
            val encodedName2 = charArrayOf()
            val keyStream2 = charArrayOf()
            // Only the sign of elapsedRealtime matters here: it moves the seed char by -1, 0 or
            // +1.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            Intrinsics.checkNotNull(
                parameters,
                decode(
                    encodedName2, keyStream2,
                    (54882 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                    -1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf()
                ).intern()
            )
            val qualifier: Qualifier? = null
            val provider: ParametersDefinition? = null
            val repository = scope.get<Repository>(TypeReferences.forClass(Repository::class.java), qualifier, provider)
            val interactor = StatementsAndValidateInteractor(repository)
            val i = branchSeed + 47
            branchState = i % 128
            if (i % 2 != 0) {
                val quotient = 93 / 0
            }
            return interactor
        }

        override fun invoke(scope: Any?, parameters: Any?): Any? {
            val i = branchState + 89
            branchSeed = i % 128
            val interactor = create(scope as Scope, parameters as ParametersHolder)
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            val i1 = branchSeed + 79
            branchState = i1 % 128
            val parity = i1 % 2
            return interactor
        }

        companion object {
            private var branchSeed = 1
            /**
             * intKey, charKey and longKey are XORed into every output char along with the key
             * stream slot for that index.
             */
            private var intKey: Int = 0
            private var charKey: Char = '\u0000'
            private var longKey: Long = 0L
            private var branchState: Int = 0

            init {
                initKeys()
            }

            @JvmField
            val INSTANCE: StatementsAndValidateFactory = StatementsAndValidateFactory()

            init {
                val i1 = branchSeed + 85
                branchState = i1 % 128
                val parity = i1 % 2
            }

            // Decodes an encoded string with a key stream advanced per character.
            private fun decode(encoded: CharArray, keyStream: CharArray, seed: Char, shift: Int, state: CharArray): String {
                // keyStream and state are cloned, so the caller's arrays stay untouched while the
                // copies are seeded and stepped for each char.
                val stream = keyStream.clone()
                val streamState = state.clone()
                var index = 0
                // Seeds the stream by XORing seed into slot 0 and adding shift, truncated to 16
                // bits, into state slot 2; state must hold at least three chars.
                stream[0] = (seed.code xor stream[0].code).toChar()
                streamState[2] = (streamState[2].code + shift.toChar().code).toChar()
                val length = encoded.size
                val out = CharArray(length)
                while (index < length) {
                    // KeystreamState.step advances the stream before each char. Char i then uses
                    // slot (i + 3) % 4, so char 0 uses slot 3, char 1 slot 0 and char 4 slot 3
                    // again, which means keyStream needs four slots.
                    KeystreamState.step(stream, streamState, index)
                    // The XOR chain is computed as a long and truncated to int and then char, so
                    // only the low 16 bits of each key affect the output.
                    out[index] = ((encoded[index].code xor stream[(index + 3) % 4].code).toLong() xor
                            longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                    index++
                    val i2 = branchSeed + 57
                    branchState = i2 % 128
                    val parity = i2 % 2
                }
                val result = String(out)
                val i2 = branchSeed + 81
                branchState = i2 % 128
                val parity2 = i2 % 2
                return result
            }

            /**
             * Assigns all three XOR keys, running from the first companion init block before
             * INSTANCE is built.
             */
            internal fun initKeys() {
                longKey = 0L
                intKey = 0
                charKey = '\u317c'
            }
        }
    }

    /**
     * Koin factory lambda that builds an EntryTitleInteractor; its decode works on pairs of chars
     * with four char keys.
     */
    class EntryTitleFactory private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun create(scope: Scope, parameters: ParametersHolder): EntryTitleInteractor {
            // Both messages go through the pairwise decode; the second argument sets how many
            // decrypted chars are kept.
            Intrinsics.checkNotNull(scope, decode(charArrayOf(), 12 - TextUtils.indexOf("", '0', 0, 0)).intern())
            Intrinsics.checkNotNull(parameters, decode(charArrayOf(), -16777214 - Color.rgb(0, 0, 0)).intern())
            val qualifier: Qualifier? = null
            val provider: ParametersDefinition? = null
            val repository = scope.get<Repository>(TypeReferences.forClass(Repository::class.java), qualifier, provider)
            val title = EntryTitleInteractor(repository)
            val i = branchSeed + 81
            branchState = i % 128
            if (i % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return title
        }

        override fun invoke(scope: Any?, parameters: Any?): Any? {
            val i1 = branchSeed + 81
            branchState = i1 % 128
            val branch = if (i1 % 2 != 0) 25 else 3
            val title = create(scope as Scope, parameters as ParametersHolder)
            if (branch == 25) {
                val length = (null as Array<Any>?)!!.size
            }
            return title
        }

        private fun superHashCode(): Int = super.hashCode()

        companion object {
            // These are the four keys passed to CharPairCipher.decrypt for every pair, always in
            // the order first, second, third, fourth.
            private var secondKey: Char = '\u0000'
            private var fourthKey: Char = '\u0000'
            private var firstKey: Char = '\u0000'
            private var thirdKey: Char = '\u0000'
            private var branchSeed = 1
            private var branchState: Int = 0

            init {
                initKeys()
            }

            @JvmField
            val INSTANCE: EntryTitleFactory = EntryTitleFactory()

            init {
                val i = branchSeed + 17
                branchState = i % 128
                if (i % 2 != 0) {
                    (null as EntryTitleFactory?)!!.superHashCode()
                }
            }

            // Decodes an encoded string two characters at a time.
            private fun decode(encoded: CharArray, length: Int): String {
                // Decrypts positions 0 and 1, then 2 and 3, and so on. encoded must have an even
                // size, and length trims the result, so it must not exceed encoded.size.
                val out = CharArray(encoded.size)
                val pair = CharArray(2)
                var index = 0
                while (index < encoded.size) {
                    val i2 = branchSeed + 71
                    branchState = i2 % 128
                    val parity = i2 % 2
                    pair[0] = encoded[index]
                    val next = index + 1
                    pair[1] = encoded[next]
                    // decrypt writes its result back into pair, which is then copied to the same
                    // two positions of out.
                    CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                    out[index] = pair[0]
                    out[next] = pair[1]
                    index += 2
                    val i5 = branchState + 35
                    branchSeed = i5 % 128
                    val parity5 = i5 % 2
                }
                return String(out, 0, length)
            }

            // Sets the four pair keys during companion initialization, before INSTANCE is created.
            internal fun initKeys() {
                thirdKey = '\u0e96'
                secondKey = '\u6bec'
                fourthKey = '_'
                firstKey = '\u7826'
            }
        }
    }

    /**
     * Koin factory lambda that builds a StatementsInteractor; its decode cuts a slice from a
     * shared char table and reshapes it.
     */
    class StatementsFactory private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun create(scope: Scope, parameters: ParametersHolder): StatementsInteractor {
            // The reverse flag differs between the two messages: true for the scope message, false
            // for the parameters message.
            Intrinsics.checkNotNull(scope, decode(byteArrayOf(), true, intArrayOf()).intern())
            Intrinsics.checkNotNull(parameters, decode(byteArrayOf(), false, intArrayOf()).intern())
            val qualifier: Qualifier? = null
            val provider: ParametersDefinition? = null
            val repository = scope.get<Repository>(TypeReferences.forClass(Repository::class.java), qualifier, provider)
            val interactor = StatementsInteractor(repository)
            val i = branchSeed + 57
            branchState = i % 128
            val parity = i % 2
            return interactor
        }

        override fun invoke(scope: Any?, parameters: Any?): Any? {
            val i1 = branchState + 25
            branchSeed = i1 % 128
            val branch = if (i1 % 2 == 0) 1 else 0
            val interactor = create(scope as Scope, parameters as ParametersHolder)
            if (branch == 1) {
                val quotient = 69 / 0
            }
            val i4 = branchSeed + 85
            branchState = i4 % 128
            if (i4 % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return interactor
        }

        companion object {
            /**
             * Source text that every decode call copies its slice from; initKeys assigns it before
             * any create call.
             */
            private lateinit var charTable: CharArray
            private var branchState: Int = 0
            private var branchSeed = 1

            init {
                initKeys()
            }

            @JvmField
            val INSTANCE: StatementsFactory = StatementsFactory()

            init {
                val i = branchState + 47
                branchSeed = i % 128
                val parity = i % 2
            }

            // Decodes a slice of the character table described by the header values.
            private fun decode(bytes: ByteArray?, reverse: Boolean, header: IntArray): String {
                // header holds start, length, shift and rotation, in that order. The slice
                // charTable[start, start + length) must lie inside the table, or arraycopy throws
                // IndexOutOfBoundsException.
                val start = header[0]
                val length = header[1]
                val shift = header[2]
                val rotation = header[3]
                var chars = CharArray(length)
                System.arraycopy(charTable, start, chars, 0, length)
                // With a flag array, each char is rebuilt from its own code and from the char just
                // built before it; on the unflagged path that is twice its code minus the previous
                // one. Example: code 66 with previous 10 gives 122.
                if (bytes != null) {
                    val i6 = branchState + 113
                    branchSeed = i6 % 128
                    val variant = i6 % 2
                    val decoded: CharArray
                    var previous: Char
                    var index: Int
                    if (variant == 0) {
                        decoded = CharArray(length)
                        previous = '\u0001'
                        index = 1
                    } else {
                        decoded = CharArray(length)
                        previous = '\u0000'
                        index = 0
                    }
                    while (index < length) {
                        val i7 = branchSeed + 91
                        branchState = i7 % 128
                        val flagged = if (i7 % 2 != 0) bytes[index].toInt() == 0 else bytes[index].toInt() == 1
                        if (flagged) {
                            val i8 = branchSeed + 113
                            branchState = i8 % 128
                            if (i8 % 2 == 0) {
                                decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                            } else {
                                decoded[index] = ((chars[index].code shr 0) / 1 - previous.code).toChar()
                            }
                        } else {
                            decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                        }
                        // previous carries each rebuilt char into the next step, so this chain has
                        // to run from the front in order.
                        previous = decoded[index]
                        index++
                    }
                    chars = decoded
                }
                // Rotates left by rotation: 'abcde' with rotation 2 becomes 'cdeab'. rotation must
                // not exceed length, or tail goes negative and arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                // Reverses the chars, so 'abc' becomes 'cba'; the reversal comes after rotation,
                // and the two steps do not commute.
                if (reverse) {
                    val i5 = branchState + 29
                    branchSeed = i5 % 128
                    val parity = i5 % 2
                    val reversedChars = CharArray(length)
                    var index = 0
                    while (index < length) {
                        val i9 = branchSeed + 29
                        branchState = i9 % 128
                        if (i9 % 2 != 0) {
                            reversedChars[index] = chars[(length % index) shl 0]
                            index += 93
                            continue
                        }
                        reversedChars[index] = chars[length - index - 1]
                        index++
                    }
                    chars = reversedChars
                }
                // Subtracts header[2] from each char code from the starting index on. A result
                // below zero wraps into the high char range, because toChar keeps only the low 16
                // bits.
                if (shift > 0) {
                    val i5 = branchSeed + 15
                    branchState = i5 % 128
                    var index = (if (i5 % 2 == 0) 1 else 0) xor 1
                    val i7 = branchSeed + 23
                    branchState = i7 % 128
                    val parity = i7 % 2
                    while (index < length) {
                        chars[index] = (chars[index].code - header[2]).toChar()
                        index++
                    }
                }
                // Builds the result from whichever array the last enabled step produced.
                val result = String(chars)
                val i5 = branchState + 113
                branchSeed = i5 % 128
                if (i5 % 2 == 0) {
                    val arrayLength = (null as Array<Any>?)!!.size
                }
                return result
            }

            internal fun initKeys() {
                charTable = charArrayOf()
            }
        }
    }

    /**
     * Koin factory lambda that builds a TimelineInteractor around the scope's Repository, using
     * the same pairwise decode scheme as EntryTitleFactory.
     */
    class TimelineFactory private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun create(scope: Scope, parameters: ParametersHolder): TimelineInteractor {
            // Decodes both messages with explicit output lengths, then resolves the Repository
            // with no qualifier and no parameters.
            Intrinsics.checkNotNull(scope, decode(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 13).intern())
            Intrinsics.checkNotNull(parameters, decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 3).intern())
            val qualifier: Qualifier? = null
            val provider: ParametersDefinition? = null
            val repository = scope.get<Repository>(TypeReferences.forClass(Repository::class.java), qualifier, provider)
            val timeline = TimelineInteractor(repository)
            val i = branchState + 117
            branchSeed = i % 128
            if (i % 2 == 0) {
                (null as TimelineFactory?)!!.superHashCode()
            }
            return timeline
        }

        /**
         * Casts the untyped Koin arguments and delegates to create, stepping the counter pair
         * around the call.
         */
        override fun invoke(scope: Any?, parameters: Any?): Any? {
            val i = branchSeed + 47
            branchState = i % 128
            val parity = i % 2
            val timeline = create(scope as Scope, parameters as ParametersHolder)
            if (parity != 0) {
                val length = (null as Array<Any>?)!!.size
            }
            val i3 = branchState + 117
            branchSeed = i3 % 128
            if (i3 % 2 == 0) {
                (null as TimelineFactory?)!!.superHashCode()
            }
            return timeline
        }

        private fun superHashCode(): Int = super.hashCode()

        companion object {
            // Four char keys, independent of EntryTitleFactory's, that go to
            // CharPairCipher.decrypt for every pair.
            private var secondKey: Char = '\u0000'
            private var thirdKey: Char = '\u0000'
            private var fourthKey: Char = '\u0000'
            private var firstKey: Char = '\u0000'
            private var branchState: Int = 0
            private var branchSeed = 1

            init {
                initKeys()
            }

            @JvmField
            val INSTANCE: TimelineFactory = TimelineFactory()

            init {
                val i = branchState + 11
                branchSeed = i % 128
                if (i % 2 == 0) {
                    val length = (null as Array<Any>?)!!.size
                }
            }

            // Decodes an encoded string two characters at a time.
            private fun decode(encoded: CharArray, length: Int): String {
                // Uses the same pairwise scheme as EntryTitleFactory, but with this class's keys.
                // encoded must have an even size, and length must not exceed it.
                val out = CharArray(encoded.size)
                val pair = CharArray(2)
                var index = 0
                while (index < encoded.size) {
                    val i2 = branchState + 65
                    branchSeed = i2 % 128
                    val parity = i2 % 2
                    pair[0] = encoded[index]
                    val next = index + 1
                    pair[1] = encoded[next]
                    CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                    out[index] = pair[0]
                    out[next] = pair[1]
                    index += 2
                    val i5 = branchSeed + 13
                    branchState = i5 % 128
                    val parity5 = i5 % 2
                }
                return String(out, 0, length)
            }

            // Sets the four pair keys in the first companion init block, before INSTANCE is
            // constructed.
            internal fun initKeys() {
                thirdKey = '\u4272'
                secondKey = '\u7913'
                fourthKey = '\u732d'
                firstKey = '\u85f6'
            }
        }
    }
}
