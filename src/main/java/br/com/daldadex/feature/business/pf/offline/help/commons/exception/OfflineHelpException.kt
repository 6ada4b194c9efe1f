package br.com.daldadex.feature.business.pf.offline.help.commons.exception

/**
 * The error that OfflineHelpNavigator.openHelp declares and throws when a help option can't be opened
 * from the context it was given (WhatsApp needs an activity).
 */
class OfflineHelpException : Exception()
