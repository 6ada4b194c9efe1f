package o

import org.koin.core.Koin

interface SnapshotClient {
    val koin: Koin
        get() = getTimeIntervals.Data.GradientDnsDTO()
}
