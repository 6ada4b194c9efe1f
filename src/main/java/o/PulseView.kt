/*
 * Adapts a card API to the CardService contract. Each override calls one API endpoint with
 * identifiers from AlertCardView.Data, plus string arguments rebuilt at run time by decryptInts,
 * and most wrap the response in an ApiResult. fetchCards makes two calls in order: first the
 * linked-card list, then the gradient offers for the ids of those cards, which CardOfferMapper
 * then combines with the cards. Apart from the injected api and the companion's key, no state is
 * kept between calls.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked
import br.com.daldadex.sdk.android.pelnodex.core.data.model.response.GradientResponse
import br.com.daldadex.sdk.android.pelnodex.core.data.model.response.LinkedCardListResponse

class PulseView(
    private val api: CardApi
) : CardService {
    /**
     * The raw LinkedCardListResponse is returned without an ApiResult wrapper. userId is not
     * passed on, and the last flag is always true.
     */
    override fun fetchCard(userId: String?): LinkedCardListResponse {
        return api.fetchLinkedCards(
            AlertCardView.Data.cardId(),
            decryptInts(intArrayOf(), 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern(),
            decryptInts(intArrayOf(), 15 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
            AlertCardView.Data.channel(),
            AlertCardView.Data.source(),
            true
        )
    }

    /**
     * Once submitCard returns, the status is set to SUCCESS without any check. An exception from
     * the api reaches the caller and never becomes an ERROR result.
     */
    override fun submit(cardRequest: CardRequest): ApiResult<CardRequest> {
        val submittedCard = api.submitCard(
            AlertCardView.Data.cardId(),
            decryptInts(intArrayOf(), 64 - AndroidCharacter.getMirror('0').code).intern(),
            decryptInts(intArrayOf(), 17 - SystemClock.uptimeMillis().compareTo(0L)).intern(),
            AlertCardView.Data.channel(),
            AlertCardView.Data.source(),
            cardRequest
        )
        val result = ApiResult<CardRequest>()
        result.status = ApiResult.Status.SUCCESS
        result.data = submittedCard
        return result
    }

    override fun lookup(
        contractNumber: String,
        cpf: String,
        emissionDate: String
    ): ApiResult<ProgressBarStrokeView> {
        // A null response is replaced with an empty ProgressStep. That way progressBar() can still
        // be called, and the result is still SUCCESS.
        val progressResponse = api.lookupProgress(
            AlertCardView.Data.bankCode(),
            AlertCardView.Data.cardId(),
            AlertCardView.Data.source(),
            decryptInts(intArrayOf(), Color.argb(0, 0, 0, 0) + 25).intern(),
            contractNumber,
            cpf,
            emissionDate
        ) ?: ProgressStep()
        val result = ApiResult<ProgressBarStrokeView>()
        result.status = ApiResult.Status.SUCCESS
        result.data = progressResponse.progressBar()
        return result
    }

    /**
     * userId is not used. canCancel is forwarded as the last argument of the list call.
     */
    override fun fetchCards(userId: String?, canCancel: Boolean?): ApiResult<List<CardLinked>> {
        val cardsResponse = api.fetchLinkedCards(
            AlertCardView.Data.cardId(),
            decryptInts(intArrayOf(), 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
            decryptInts(intArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 16).intern(),
            AlertCardView.Data.channel(),
            AlertCardView.Data.source(),
            canCancel
        )
        val cards = cardsResponse.cards()
        val ids = CardOfferMapper.ids(cards)
        // The gradient request is built from ids taken from the first response, so it can only run
        // after the card list has been fetched.
        val offers: List<GradientResponse> = api.fetchGradients(AlertCardView.Data.bankCode(), IdsRequest(ids))
        val merged = CardOfferMapper.merge(cards, offers)
        val result = ApiResult<List<CardLinked>>()
        // The status depends only on whether merge returned non-null. The data is always the card
        // list from the first response, not merged.
        result.status = if (merged != null) ApiResult.Status.SUCCESS else ApiResult.Status.ERROR
        result.data = cardsResponse.cards()
        return result
    }

    override fun update(
        nickName: String,
        cardRequest: CardRequest,
        cardId: String
    ): ApiResult<Void> {
        // The cardId argument and the token from SessionStore are sent with the request, but
        // nickName is not.
        val status = api.updateCard(
            AlertCardView.Data.cardId(),
            decryptInts(intArrayOf(), 16 - View.getDefaultSize(0, 0)).intern(),
            decryptInts(intArrayOf(), TextUtils.indexOf("", "", 0) + 16).intern(),
            AlertCardView.Data.channel(),
            AlertCardView.Data.source(),
            cardId,
            SessionStore.token(),
            cardRequest
        )
        val result = ApiResult<Void>()
        result.status = ApiResult.Status.SUCCESS
        result.data = status
        return result
    }

    companion object {
        /**
         * This key is shared by every call, so decryptInts clones it before each use.
         */
        private val cipherKey = intArrayOf()

        // Unpacks each int pair into four chars, deciphers them in blocks and keeps the first `length` chars.
        private fun decryptInts(encoded: IntArray, length: Int): String {
            // Each pair of ints fills one four-char block, high 16 bits first and then low 16
            // bits. For example, 4 ints make 2 blocks and 8 chars. An odd-sized input would read
            // past the end of the array, and a length above twice the input size makes the String
            // constructor throw.
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // Working on a copy keeps any change that process makes to the key out of the shared
            // cipherKey.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // The offset doubles the index because each int gives two chars: index 2 writes to
                // chars 4 to 7.
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
