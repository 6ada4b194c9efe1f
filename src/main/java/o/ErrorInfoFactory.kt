/*
 * Koin definition lambda that produces an ErrorInfo from three string resources. invoke casts its
 * arguments and calls create, which obtains a string source through
 * getSnapshotClient.GradientCard0 on the scope once per string and fills the model. The
 * flowCounter and flowState fields are shared by init, invoke and create, each step adding a
 * constant and reducing mod 128.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.ErrorInfo
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ErrorInfoFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Branch counters; the parity checks below guard paths that fail fast.
    private var flowCounter = 1
    private var flowState = 0

    init {
        val i = flowState + 13
        flowCounter = i % 128
        if (i % 2 == 0) {
            61 / 0
        }
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = flowState + 75
        flowCounter = i % 128
        val info = create(o1 as Scope, o2 as ParametersHolder)
        val i2 = flowCounter + 33
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            (null as ErrorInfoFactory?)!!.hashCode()
        }
        return info
    }

    /**
     * The parameters holder is not read; all three texts come from resources reached through the
     * scope.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ErrorInfo {
        val string: String = getSnapshotClient.GradientCard0(scope).getString(R.string.mjpf_something_was_wrong)
        val string1: String = getSnapshotClient.GradientCard0(scope).getString(R.string.mjpf_cannot_load_info)
        val string2: String = getSnapshotClient.GradientCard0(scope).getString(R.string.mjpf_retry)
        // The constructor order differs from the fetch order: the cannot-load text goes first, the
        // something-was-wrong text second and the retry text third, so swapping these arguments
        // changes which text lands where.
        val info = ErrorInfo(string1, string, string2)
        val i = flowCounter + 113
        flowState = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return info
    }
}
