/*
 * Looks up a value through LookupApi and returns the response data as a LookupResult; execute is
 * the UseCase entry point and delegates to lookup.
 */
package app

class LookupUseCase : UseCase {

    override fun execute(value: String?): Any {
        val i = flowState + 13
        flowStep = i % 128
        // A null value throws NullPointerException here, before any request is made.
        val result = lookup(value!!)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i3 = flowStep + 83
        flowState = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun lookup(value: String): LookupResult {
        val data = ApiClient.create(LookupApi::class.java).lookup(LookupRequest(value)).data
        // Data of any other type throws ClassCastException.
        val result = data as LookupResult
        val i = flowStep + 75
        flowState = i % 128
        return result
    }

    companion object {
        // Counters whose parity decides the branches above; flowState stays odd, flowStep even.
        private var flowState = 1
        private var flowStep = 0
    }
}
