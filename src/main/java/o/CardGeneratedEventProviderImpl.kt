/*
 * Supplies the analytics event names for generated temporary and recurrent cards as the string
 * form of the matching VirtualCardEvent constant.
 */
package o

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventProvider

public class CardGeneratedEventProviderImpl : CardGeneratedEventProvider {

	override fun provideTemporaryCardGenerated(): String {
		return VirtualCardEvent.TEMPORARY_CARD_GENERATED_EVENT.toString()
	}

	override fun provideRecurrentCardGenerated(): String {
		return VirtualCardEvent.RECURRENT_CARD_GENERATED_EVENT.toString()
	}
}
