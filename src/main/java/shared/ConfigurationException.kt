package shared

/** Thrown when the search is used before the host app has given it its configuration. */
class ConfigurationException(message: String) : IllegalStateException(message)
