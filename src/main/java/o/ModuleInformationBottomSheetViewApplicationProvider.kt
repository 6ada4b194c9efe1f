package o

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_

internal class ModuleInformationBottomSheetViewApplicationProvider internal constructor() : DeviceCoresCollector(0), Function0<CustomApplication> {
    override fun invoke(): CustomApplication {
        return application()
    }

    fun application(): CustomApplication {
        return CustomApplication_.getInstance()
    }

    companion object {
        val instance = o.ModuleInformationBottomSheetViewApplicationProvider()
    }
}
