package common

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import o.DeviceCoresCollector
import o.setEventListener

internal object CustomApplicationProvider : DeviceCoresCollector(0), setEventListener<CustomApplication> {

    override fun invoke(): CustomApplication {
        return application()
    }

    fun application(): CustomApplication {
        return CustomApplication_.getInstance()
    }
}
