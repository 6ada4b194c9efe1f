/*
 * Lists six environment values, from debug and mock through production.
 */
package o

enum class Environment {
    DEBUG, MOCK, VIRTUAL, HOMOLOG, PILOTO, PROD
}
