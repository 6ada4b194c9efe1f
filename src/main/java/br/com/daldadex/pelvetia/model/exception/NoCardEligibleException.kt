/*
 * Exception with a fixed message saying no card is eligible for a limit increase.
 */
package br.com.daldadex.pelvetia.model.exception

class NoCardEligibleException : Exception("No card eligible for limit increase")
