/*
 * Lists two send states, PENDENTE and ENVIADO, with no data.
 */
package app

enum class SendStatus {
    PENDENTE, ENVIADO
}
