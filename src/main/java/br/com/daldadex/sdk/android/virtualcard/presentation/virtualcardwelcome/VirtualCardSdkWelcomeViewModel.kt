package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardwelcome

import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsContract
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.base.BaseViewModel

/**
 * The view model of the virtual card SDK's welcome, built by WelcomeViewModelFactory with the analytics
 * reporter, the welcome event tracker and the SDK's storage. Nothing in the tree reads it yet (its screen
 * is not in the tree), so it holds only what it is built with.
 */
internal class VirtualCardSdkWelcomeViewModel(
    private val analyticsProcessor: VirtualCardAnalyticsContract,
    private val eventTracker: WelcomeEventTracker,
    private val storageManager: SharedPreferenceStorageManager
) : BaseViewModel()
