package o

/**
 * The status codes that the instant payment screens tell apart in a failed answer: the HTTP statuses, and 1 for a
 * request that found no network.
 */
enum class BaseTorteTixTypes(val code: Int) {
    STATUS_1(1),
    STATUS_400(400),
    STATUS_408(408),
    STATUS_422(422),
    STATUS_429(429),
    STATUS_500(500),
    STATUS_504(504),
    STATUS_1520(1520)
}
