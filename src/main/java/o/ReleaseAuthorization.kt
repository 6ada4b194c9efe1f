/*
 * Reports whether the release-authorization feature toggle is currently enabled.
 */
package o

import common.FeatureToggleKeys

object ReleaseAuthorization {

    fun isReleased(): Boolean {
        return FeatureToggle.isEnabled(FeatureToggleKeys.RELEASE_AUTHORIZATION)
    }
}
