/*
 * Holds one process-wide NotLoggedModule, which must be assigned before anything reads it.
 */
package support

object ModuleRegistry {
    /**
     * As a lateinit property, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notLoggedModule: NotLoggedModule
}
