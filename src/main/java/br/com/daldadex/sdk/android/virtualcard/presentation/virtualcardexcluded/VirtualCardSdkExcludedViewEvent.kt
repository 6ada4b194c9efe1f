/*
 * A closed set of two data-free UI actions, so each action is a single shared object.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded

sealed class VirtualCardSdkExcludedViewEvent {
    object CreateRecurrentAgain : VirtualCardSdkExcludedViewEvent()
    object BackToHome : VirtualCardSdkExcludedViewEvent()
}
