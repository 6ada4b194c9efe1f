package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker

/**
 * The welcome tracker the SDK's Koin module builds from the event tracker and the host's
 * [WelcomeEventProvider]. Like [WelcomeEventTracker], it declares no event: nothing in the tree names one.
 */
class WelcomeEventTrackerImpl(
    private val eventTracker: VirtualCardSdkEventTracker,
    private val eventProvider: WelcomeEventProvider
) : WelcomeEventTracker
