package cards

import o.DeviceCoresCollector
import o.setEventListener

// Supplies the shared KeysHolder instance
internal object KeysHolderProvider : DeviceCoresCollector(0), setEventListener {

    override fun invoke(): Any = provide()

    fun provide(): KeysHolder {
        return KeysHolder.Companion.Holder.create()
    }
}
