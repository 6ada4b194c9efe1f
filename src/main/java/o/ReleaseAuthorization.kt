package o

/**
 * Single gate for the release-authorization flow, read from the feature toggle.
 */
object ReleaseAuthorization {

    fun isReleased(): Boolean {
        return FeatureToggle.isEnabled(FeatureToggleKey.RELEASE_AUTHORIZATION)
    }
}
