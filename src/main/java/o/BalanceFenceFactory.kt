/*
 * Koin definition lambda that builds a BalanceInteractor from the scope that resolves it. Koin
 * calls invoke with that scope and the parameters holder, and invoke forwards both to create.
 * create resolves the loader, repository and mapper from the scope and passes them to the
 * constructor in that order. The companion holds one shared instance, and it sets xorKey before it
 * builds that instance.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class BalanceFenceFactory : Lambda<BalanceInteractor>(2), Function2<Scope, ParametersHolder, BalanceInteractor> {

    /**
     * The parameters holder is never read, and each dependency is resolved with no qualifier and
     * no parameters.
     */
    fun create(fenceHost: Scope, updateEvent: ParametersHolder): BalanceInteractor {
        return BalanceInteractor(
            fenceHost.get<BalanceLoader>(Reflection.getOrCreateKotlinClass(BalanceLoader::class.java), null, null),
            fenceHost.get<BalanceRepository>(Reflection.getOrCreateKotlinClass(BalanceRepository::class.java), null, null),
            fenceHost.get<BalanceMapper>(Reflection.getOrCreateKotlinClass(BalanceMapper::class.java), null, null)
        )
    }

    @Override
    override fun invoke(p1: Scope, p2: ParametersHolder): BalanceInteractor {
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
                // xorKey.toInt() keeps only the key's low 32 bits, and toChar keeps the low 16
                // bits of the result. At index 0 the product is 0, so the first char is XORed only
                // with the key.
                result[index] = (((index * key) xor chars[index].code) xor xorKey.toInt()).toChar()
            }
            return String(result)
        }
    }
}
