package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the AccountData singleton for Koin. `invoke` passes the scope and parameters to `create`,
 * which first requires the parameters holder to be non-null. The error message for that check
 * comes from `decode`. `create` then resolves Bank, PixInfoPerson and DeepLink from the scope and
 * combines them through `PackageRate.CREATOR`. `decode` reads the `chars` table and `key` set by
 * `initTable`, and `init` calls `initTable` before any other member runs. `counter` and
 * `secondaryCounter` are shared mutable state that each method rewrites modulo 128.
 */
object AccountDataFactory : Lambda<AccountData>(2), Function2<Scope, ParametersHolder, AccountData> {
    private var key = 0L
    /**
     * Lateinit: reading it before `initTable` runs throws UninitializedPropertyAccessException,
     * which is why `init` fills it first.
     */
    private lateinit var chars: CharArray
    private var secondaryCounter = 0
    private var counter = 1

    init {
        // Runs once, on first access to the object, so the table and key are set before `invoke`
        // can reach `decode`.
        initTable()
        val next = secondaryCounter + 65
        counter = next % 128
    }

    fun create(scope: Scope, state: ParametersHolder): AccountData {
        // `getTrimmedLength("")` is 0, so the XOR mask char is code 277.
        val c = (277 - TextUtils.getTrimmedLength("")).toChar()
        // The key repeat timeout is shifted right by 16 bits. Any timeout below 65536 ms gives 0,
        // so the length is 2, which matches the two-entry table.
        val length = 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume picks the start index: 1, 0 or -1. `checkNotNull` throws
        // NullPointerException with the decoded message when `state` is null.
        Intrinsics.checkNotNull(
            state,
            decode(c, length, if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).intern()
        )
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: Callback<ParametersHolder>? = null
        // Each `get` uses no qualifier and no parameters, so it resolves the single unqualified
        // definition of that type and throws if the module registers none.
        val bank = scope.get<Bank>(Reflection.getOrCreateKotlinClass(Bank::class.java), qualifier, parameters)
        val person = scope.get<PixInfoPerson>(Reflection.getOrCreateKotlinClass(PixInfoPerson::class.java), qualifier, parameters)
        val name = scope.get<DeepLink>(Reflection.getOrCreateKotlinClass(DeepLink::class.java), qualifier, parameters)
        // The three resolved dependencies are combined into the returned AccountData.
        val data: AccountData = PackageRate.CREATOR(bank, person, name)
        // Counter bookkeeping; an even value ends in a deliberate fault.
        val next = secondaryCounter + 95
        counter = next % 128
        if (next % 2 != 0) {
            return data
        }
        val fault = 61 / 0
        return data
    }

    // XOR-decodes `length` chars of the table starting at `index`.
    private fun decode(c: Char, length: Int, index: Int): String {
        val start = secondaryCounter + 121
        counter = start % 128
        val result = CharArray(length)
        var position = 0
        while (position < length) {
            val next = counter + 55
            secondaryCounter = next % 128
            // Each output char is the table char XORed with `position * key` (a Long product) and
            // with `c`, then truncated to 16 bits. At position 0 the key term is 0, so the first
            // char is just `chars[index] xor c`.
            result[position] = (chars[index + position].code.toLong()
                .xor(position * key)
                .xor(c.code.toLong()))
                .toInt()
                .toChar()
            position++
        }
        return String(result)
    }

    /**
     * Also reachable from outside the object because it is internal. Calling it again resets the
     * table and key to the same values.
     */
    internal fun initTable() {
        chars = charArrayOf('\u017c', '\u87d3')
        key = -3987195830597351758L
    }

    /**
     * Koin calls this when the AccountData singleton is first requested.
     */
    override fun invoke(o1: Scope, o2: ParametersHolder): AccountData {
        val next = counter + 17
        secondaryCounter = next % 128
        val data = create(o1, o2)
        val after = counter + 57
        secondaryCounter = after % 128
        return data
    }
}
