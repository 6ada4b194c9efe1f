/*
 * Wraps a Java class as a ClassSource whose equality and hash use only jClass, so two keys for one
 * class with different moduleName values still match.
 */
package o

class ClassKey(
    override val jClass: Class<*>,
    private val moduleName: String
) : ClassSource {
    override fun equals(other: Any?): Boolean {
        return other is ClassKey && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
