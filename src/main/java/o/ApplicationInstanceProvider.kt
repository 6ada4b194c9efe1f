/*
 * Supplies the application singleton as a zero-argument function: invoke delegates to application,
 * which returns CustomApplication_.getInstance().
 */
package o

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import kotlin.jvm.internal.Lambda

internal object ApplicationInstanceProvider : Lambda<CustomApplication>(0), Function0<CustomApplication> {
    override fun invoke(): CustomApplication {
        return application()
    }

    fun application(): CustomApplication {
        return CustomApplication_.getInstance()
    }
}
