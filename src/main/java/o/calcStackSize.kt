package o

enum class calcStackSize {
    SIMPLES,
    MULTIPLA,
    INTERVALO,
    INTERVALO_PASSADO_FUTURO
}
