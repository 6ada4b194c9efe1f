package o

interface Notifier {
    fun enabled(): removeOnContextAvailableListener<Boolean>
    fun title(): removeOnContextAvailableListener<String>
    fun message(): removeOnContextAvailableListener<String>
    fun recoveryState(): removeOnContextAvailableListener<RecoveryState>
    suspend fun refresh(): Unit
    suspend fun update(message: String, recoveryLabel: String, recoveryUrl: String): Unit
    fun clear()
}
