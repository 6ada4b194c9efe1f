/*
 * Abstract subclass of MediationBannerListener that declares no members of its own.
 */
package common

import o.MediationBannerListener

abstract class BannerListenerBase : MediationBannerListener()
