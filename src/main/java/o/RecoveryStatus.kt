package o

/** The states that the support status screen goes through while its status is read. */
internal object RecoveryStatus {

    enum class Entry {
        /** Nothing read yet, or reset. */
        DEFAULT,
        /** A read is under way. */
        LOADING,
        /** The status was read. */
        READY,
        /** The status couldn't be read. */
        FAILED
    }
}
