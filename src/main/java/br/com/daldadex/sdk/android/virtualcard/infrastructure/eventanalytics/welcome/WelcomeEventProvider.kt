package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome

/**
 * Names, given by the host app, of the events of the virtual card welcome screen. The host hands its
 * implementation to the SDK; the welcome tracker reads the event names from it.
 */
interface WelcomeEventProvider
