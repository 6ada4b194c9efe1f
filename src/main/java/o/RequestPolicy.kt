package o

enum class RequestPolicy {
    GET
}
