package o

/**
 * The JVM primitive types, in the order of their switch cases in [LatestAccessPointsModel]
 * (the bundled reflection library's primitive-type enum under a scrambled name).
 */
enum class PrimitiveType {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}
