package support

/**
 * The app's installation on the device, sent as "instalacao" inside [Device]. Nothing in the tree
 * reads or sets its fields, so it holds none; two installations are equal.
 */
class Installation {
    override fun equals(other: Any?): Boolean = other is Installation

    override fun hashCode(): Int = 0

    override fun toString(): String = "Installation()"
}
