package o

import org.koin.core.Koin

interface PushMessageView_ : SnapshotClient {
    fun fence(): Koin {
        return SessionManager.current().fence()
    }
}
