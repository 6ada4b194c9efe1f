/*
 * Supplies a SnapshotClient whose Koin instance comes from the default platform context.
 */
package o

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

interface DefaultSnapshotClient : SnapshotClient {

    override val koin: Koin
        get() = KoinPlatformTools.defaultContext().get()
}
