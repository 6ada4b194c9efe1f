package o

import o.getCurrentState
import o.`in`
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal class BalanceFenceFactory : Lambda<BalanceInteractor>(2), Function2<`in`, getCurrentState, BalanceInteractor> {

    fun create(fenceHost: `in`, updateEvent: getCurrentState): BalanceInteractor {
        return BalanceInteractor(
            fenceHost.GradientDnsDTO(Reflection.getOrCreateKotlinClass(BalanceLoader::class.java), null, null) as BalanceLoader,
            fenceHost.GradientDnsDTO(Reflection.getOrCreateKotlinClass(BalanceRepository::class.java), null, null) as BalanceRepository,
            fenceHost.GradientDnsDTO(Reflection.getOrCreateKotlinClass(BalanceMapper::class.java), null, null) as BalanceMapper
        )
    }

    @Override
    override fun invoke(p1: `in`, p2: getCurrentState): BalanceInteractor {
        return create(p1, p2)
    }

    companion object {
        private var xorKey: Long = 0L

        @JvmField
        val instance: BalanceFenceFactory

        init {
            setXorKey()
            instance = BalanceFenceFactory()
        }

        @JvmStatic
        private fun setXorKey() {
            xorKey = -6948706861128948948L
        }

        // Decodes a string by XOR-ing each char with its index times the key and with the xor key.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in result.indices) {
                result[index] = (((index * key) xor chars[index].code) xor xorKey.toInt()).toChar()
            }
            return String(result)
        }
    }
}
