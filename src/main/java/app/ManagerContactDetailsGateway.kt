/*
 * Fetches manager contact details for a domain through the injected service and returns the
 * service's result. Both methods update counterState, which lives in the companion object and is
 * therefore shared by every instance. Each method computes a counter from counterSeed and returns
 * only when that counter is odd; otherwise it throws NullPointerException.
 */
package app

import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager

class ManagerContactDetailsGateway(private val service: ManagerContactService) {
    fun fetchContactDetails(domain: String): ManagerContactDetailsForManager {
        counterState = (counterSeed + 63) % 128
        val fetchContactDetails = service.getContactDetails(domain)
        // With counterSeed at 0, counter is 1, so counterState becomes 1 and the call returns.
        val counter = counterSeed + 1
        counterState = counter % 128
        if (counter % 2 != 0) {
            return fetchContactDetails
        }

        throw NullPointerException()
    }

    // Each char is XORed with index * key and then with KEY.
    private fun decode(resultArray: CharArray, key: Int): String {
        var index = 0
        val resultString = CharArray(resultArray.size)
        while (index < resultArray.size) {
            counterState = (counterSeed + 63) % 128
            val data = (resultArray[index].code xor (index * key)).toLong()
            resultString[index] = (data xor KEY).toInt().toChar()
            index++
        }
        val stringToReturn = String(resultString)
        // With counterSeed at 0, counter is 15, so counterState becomes 15.
        val counter = counterSeed + 15
        counterState = counter % 128
        if (counter % 2 != 0) {
            return stringToReturn
        }

        throw NullPointerException()
    }

    companion object {
        // counterSeed is never written, so the odd-counter checks always pass.
        private var counterSeed: Int = 0
        private var counterState: Int = 1
        private const val KEY = 925688649296146287L
    }
}
