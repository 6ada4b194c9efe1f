package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome

/**
 * Tracks the events of the virtual card welcome screen under the names given by [WelcomeEventProvider].
 * Like the provider, it declares no event yet: nothing in the tree names one.
 */
interface WelcomeEventTracker
