/*
 * Lists the stages of a login flow and its error outcome.
 */
package app

enum class LoginFlowState {
    LOGIN_IUPP,
    CHECK_LTM_STATUS,
    REGISTRY_AND_REDIRECT,
    REGISTRATION,
    ERROR
}
