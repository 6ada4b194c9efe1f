package o

/**
 * Kind of the Pix key that a points program request names.
 */
enum class PointsProgramGoPointRequest {
    PHONE,
    CPF,
    EVP,
    EMAIL
}
