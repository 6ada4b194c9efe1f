/*
 * Enumerates three constants, SUSPEND, DROP_OLDEST and DROP_LATEST, with no behavior.
 */
package o

public enum class AdView {
    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST
}
