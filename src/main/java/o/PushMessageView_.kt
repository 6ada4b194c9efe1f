package o

interface PushMessageView_ : SnapshotClient {
    fun fence(): AwarenessFence {
        return SessionManager.current().fence()
    }
}
