/*
 * Runs a suspending call on the IO dispatcher and returns its value as a ResultWrapper.Success, or
 * a thrown core BackendException as a ResultWrapper.Failure. Each pass marks flags in one shared
 * BooleanArray that is built on first use.
 */
package support

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private var executeBlockProbeData: BooleanArray? = null

private fun executeBlockProbes(): BooleanArray {
    // The array is fetched once, kept in executeBlockProbeData and reused by every later call.
    var probes = executeBlockProbeData
    if (probes == null) {
        probes = CoverageProbes.getProbes(-2461332828582320710L,
            "br/com/daldadex/ligaapple/data/repository/DataTasksKt\$execute\$2", 17)
        executeBlockProbeData = probes
    }

    return probes
}

/**
 * Runs [block] and wraps its result, or the [BackendException] it throws, in a [ResultWrapper].
 */
suspend fun <T> execute(block: suspend () -> T): ResultWrapper<Exception, T> = withContext(Dispatchers.IO) {
    val probes = executeBlockProbes()
    probes[0] = true
    try {
        probes[1] = true
        probes[2] = true
        // Only a core BackendException is caught here. An exception of any other type leaves
        // withContext and reaches the caller.
        val result = block()
        probes[3] = true
        probes[8] = true
        probes[11] = true
        probes[12] = true
        ResultWrapper.Success(result)
    } catch (exception: BackendException) {
        probes[9] = true
        probes[10] = true
        probes[11] = true
        probes[12] = true
        ResultWrapper.Failure(exception)
    }
}
