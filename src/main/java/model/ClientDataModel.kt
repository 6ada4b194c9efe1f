/*
 * Holds a client's authentication, analytics, channel, document, segment, campaign, score and card
 * data as mutable properties, each defaulting to an empty string or empty list. Equality and
 * hashing use the same ten properties, so equal instances also hash alike. The text form lists
 * every property and appends a suffix from the companion's decoder, which passes each
 * two-character pair through PairCipher with four fixed keys.
 */
package model

import android.widget.ExpandableListView

class ClientDataModel(
    var authenticatoinSecurityDataModel: AuthenticationSecurityDataModel = AuthenticationSecurityDataModel(),
    var authenticationAnalyticsTracker: List<AuthenticationAnalyticsTracker> = emptyList(),
    var pathUrl: String = String(),
    var bankChannel: String = String(),
    var document: String = String(),
    var documentHash: String = String(),
    var segment: String = String(),
    var campagns: List<String> = emptyList(),
    var score: String = String(),
    var cardList: List<String> = emptyList()
) {

    /**
     * Compares property by property and returns false at the first mismatch; lists compare by
     * contents and order, so two models whose card lists hold the same items in the same order
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientDataModel) return false
        if (authenticatoinSecurityDataModel != other.authenticatoinSecurityDataModel) return false
        if (authenticationAnalyticsTracker != other.authenticationAnalyticsTracker) return false
        if (pathUrl != other.pathUrl) return false
        if (bankChannel != other.bankChannel) return false
        if (document != other.document) return false
        if (documentHash != other.documentHash) return false
        if (segment != other.segment) return false
        if (campagns != other.campagns) return false
        if (score != other.score) return false
        if (cardList != other.cardList) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31 * result + hash, so with hashes a and b the value after the
        // tracker list is 31a + b; reordering these lines changes every hash.
        var result = authenticatoinSecurityDataModel?.hashCode() ?: 0
        result = 31 * result + (authenticationAnalyticsTracker?.hashCode() ?: 0)
        result = 31 * result + (pathUrl?.hashCode() ?: 0)
        result = 31 * result + (bankChannel?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (documentHash?.hashCode() ?: 0)
        result = 31 * result + (segment?.hashCode() ?: 0)
        result = 31 * result + (campagns?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (cardList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItauClientDataModel(authenticatoinSecurityDataModel=" + authenticatoinSecurityDataModel +
                ", authenticationAnalyticsTracker=" + authenticationAnalyticsTracker + ", pathUrl=" + pathUrl +
                ", bankChannel=" + bankChannel + ", document=" + document + ", documentHash=" + documentHash +
                ", segment=" + segment + ", campagns=" + campagns + ", score=" + score + ", cardList=" + cardList +
                decode(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern()
    }

    companion object {
        /**
         * These four keys are passed unchanged to PairCipher for every pair the decoder handles.
         */
        private val firstKey = '\ue85d'
        private val secondKey = '\uf58b'
        private val thirdKey = '\u64e3'
        private val fourthKey = '\u2b44'

        // Decodes an obfuscated string two characters at a time and keeps the first i characters.
        private fun decode(decode: CharArray, i: Int): String {
            // The input length must be even, because each step reads index j + 1, and i may not
            // exceed that length.
            val decoded = CharArray(decode.size)
            val pair = CharArray(2)
            var j = 0
            while (j < decode.size) {
                pair[0] = decode[j]
                pair[1] = decode[j + 1]
                // The result is read back from the same two-slot array after the call.
                PairCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[j] = pair[0]
                decoded[j + 1] = pair[1]
                j += 2
            }
            return String(decoded, 0, i)
        }
    }
}
