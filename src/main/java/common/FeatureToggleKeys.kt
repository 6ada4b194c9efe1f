package common

/** Keys of the feature toggles that the screens read. */
object FeatureToggleKeys {
    /** The logged screens show the customizable header instead of the default one. */
    const val CUSTOM_HEADER = "custom_header"

    /** The release-authorization flow is open. */
    const val RELEASE_AUTHORIZATION = "release_authorization"

    /** Uniclass customers see the Uniclass brand theme. */
    const val UNICLASS = "uniclass"
}
