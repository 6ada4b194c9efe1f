package cards

import o.DeviceCoresCollector

// Supplies the shared KeysHolder instance
internal object KeysHolderProvider : DeviceCoresCollector(0), Function0<Any> {

    override fun invoke(): Any = provide()

    fun provide(): KeysHolder {
        return KeysHolder.Companion.Holder.create()
    }
}
