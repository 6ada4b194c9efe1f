package br.com.daldadex.sdk.android.virtualcard.data.model

import br.com.daldadex.itauparasempre.data.response.cardlist.Rgb

/**
 * A card as the virtual card screens show it: the card's data and the colours that ColorUtil picks
 * for it (the gradient of its picture and the font colour that reads on it).
 */
class CardSdk {
    var cardData: CardData = CardData()
    lateinit var startGradient: Rgb
    lateinit var finishGradient: Rgb
    lateinit var fontColor: Rgb
}
