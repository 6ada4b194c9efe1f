package o

// A declaration container backed by a Java class
interface ClassSource {
    val jClass: Class<*>
}
