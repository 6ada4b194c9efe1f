package o

/**
 * Installation state that ProbeFlags' switch map keys on.
 */
enum class InstallStatus {
    INSTALLED
}
