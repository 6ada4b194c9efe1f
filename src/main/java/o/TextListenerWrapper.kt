package o

/**
 * Class-level annotation carrying string, integer and integer-array values that are read at runtime.
 */
@Target(
    AnnotationTarget.CLASS
) annotation class TextListenerWrapper(
    val label: String = "",
    val values: IntArray = [],
    val version: Int = 1,
    val name: String = "",
    val tag: String = ""
)
