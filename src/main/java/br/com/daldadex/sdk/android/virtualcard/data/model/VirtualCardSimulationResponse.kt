package br.com.daldadex.sdk.android.virtualcard.data.model

/**
 * Answer of the gateway to simulating a virtual card for a PF card (gerarCartaoVirtualPFSimular).
 */
class VirtualCardSimulationResponse
