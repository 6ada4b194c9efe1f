/*
 * Lists four selection modes as plain constants with no data or behaviour.
 */
package o

enum class CalendarSelectionMode {
    SIMPLES,
    MULTIPLA,
    INTERVALO,
    INTERVALO_PASSADO_FUTURO
}
