/*
 * Six fixed category constants, declared in order from ENTRADA to DEBITO.
 */
package o

enum class CategoryFilter {
    ENTRADA, SAIDA, POSITIVO, NEGATIVO, CREDITO, DEBITO
}
