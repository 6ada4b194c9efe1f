package o

/** Keeps the configuration value that the application hands on (CloudCustomApplication.configure). */
object ConfigurationHolder {

    @Volatile
    var value: String? = null
        private set

    @JvmStatic
    fun configure(value: String) {
        this.value = value
    }
}
