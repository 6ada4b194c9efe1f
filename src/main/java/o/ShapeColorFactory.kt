/*
 * Supplies Koin with ShapeColorRepository instances: invoke passes the scope to create. Create
 * runs an XOR decoder, takes the Api from the scope and wraps it in ShapeColorRepositoryImpl. The
 * decoder uses data, which initData sets during object initialization.
 */
package o

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShapeColorFactory : Lambda<ShapeColorRepository>(2), Function2<Scope, ParametersHolder, ShapeColorRepository> {

    private var data : Long = 0

    private var counter = 0
    private var sequence = 1

    init {
        initData()
        val i = sequence + 25
        counter = i % 128
    }

    fun create(scope: Scope, parameters: ParametersHolder): ShapeColorRepository {
        val paramName = decrypt(charArrayOf(), 27076 - MotionEvent.axisFromString("")).intern()
        val color: Api = scope.get(ClassLookup.kotlinClassOf(Api::class.java), null, null)
        val repository: ShapeColorRepository = ShapeColorRepositoryImpl(color)
        val i = counter + 7
        sequence = i % 128
        return repository
    }

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ShapeColorRepository {
        val i = this.sequence + 57
        this.counter = i % 128
        val repository = create(scope, parameters)
        if (i % 2 != 0) {
            (null as ShapeColorFactory?)!!.hashCode()
        }
        return repository
    }

    // Decodes an obfuscated string by XOR with a position-dependent key
    private fun decrypt(
        encrypted: CharArray,
        key: Int,
    ): String {
        val i = counter + 43
        sequence = i % 128

        // An empty input yields an empty string.
        val decrypted = CharArray(encrypted.size)
        for (index in encrypted.indices) {
            val next = counter + 31
            sequence = next % 128

            // Three values are XORed per char: the input, index times key, and the low 32 bits of
            // data. toChar keeps the low 16 bits. At index 0 the key term is 0, so only data
            // changes the first char.
            decrypted[index] = (encrypted[index].code xor (index * key) xor data.toInt()).toChar()
        }

        return String(decrypted)
    }
    private fun initData() {
        data = -6577558798741872693L
    }
}
