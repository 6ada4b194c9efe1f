package o

interface SnapshotClient {
    val koin: AwarenessFence
        get() = getTimeIntervals.Data.GradientDnsDTO()
}
