package app

import android.content.Context
import o.DeviceCoresCollector
import o.getHref
import o.onScroll

internal class ContextSetupLambda(private val context: Context) : DeviceCoresCollector(1), onScroll<SetupConfig, getHref> {
    override fun invoke(p1: SetupConfig): getHref {
        configure(p1)
        return getHref.GradientDnsDTO
    }

    fun configure(config: SetupConfig) {
        config.attachContext(context)
        config.setOptions(SetupOptions.create())
    }

    companion object {
        private val key = 5282027893967888292

        private fun decode(value: CharArray, seed: Int): String {
            return value.mapIndexed { index, char ->
                ((char.code xor index * seed).toLong() xor key).toInt().toChar()
            }.joinToString("")
        }
    }
}
