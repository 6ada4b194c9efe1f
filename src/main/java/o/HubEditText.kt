/*
 * Sends a biometry risk classification to the backend and publishes the status it gets back as a
 * Sections value. evaluateRisk maps a Sections case to a status string and submits it through the
 * FilterView interactor in a launched coroutine. It then passes the response's bioStatus to
 * updateStatus, which maps it back to a Sections case in sectionsData for observers of
 * sectionsListener. refresh separately asks BalanceCard for a current response and processes it
 * when one exists. The companion counters are shared by every instance.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.request.BiometryValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.BiometryValidationResponse
import br.com.daldadex.sdk.android.core.exception.BackendException

class HubEditText(private val interactor: FilterView) : ScopedViewModel() {
    private val sectionsData = ObservableValue<Sections>()

    /**
     * Returns the same ObservableValue instance on every read, so observers see each value that
     * applySection sets.
     */
    val sectionsListener: ObservableValue<Sections>
        get() {
            recoveryState = (state + 39) % 128
            val listener = sectionsData
            recoveryState = (state + 39) % 128
            return listener
        }

    fun evaluateRisk(sections: Sections) {
        // The when is exhaustive over the five cases, and each string is one that applySection
        // recognises. For example, Sections.Risco becomes "RISCO", and if the backend returns
        // "RISCO" the published case is Sections.Risco again.
        val s = when (sections) {
            Sections.SemRisco -> "SEM_RISCO".also { state = (recoveryState + 77) % 128 }
            Sections.NaoAtendePreReq -> "NAO_ATENDE_PRE_REQ".also { state = (recoveryState + 27) % 128 }
            Sections.SemIndicio -> "SEM_INDICIO"
            Sections.Risco -> "RISCO".also { recoveryState = (state + 87) % 128 }
            Sections.BioBloqueado -> "BIO_BLOQUEADO".also { recoveryState = (state + 115) % 128 }
        }
        // The request runs inside launch, so evaluateRisk returns before any response arrives, and
        // sectionsData changes only after submit completes. Only BackendException is caught, so a
        // response of another type fails the cast outside this handler.
        launch {
            try {
                updateStatus(
                    this@HubEditText,
                    (interactorOf(this@HubEditText).submit(
                        BiometryValidationRequest(s)
                    ) as BiometryValidationResponse).bioStatus
                )
            } catch (e: BackendException) {
                // Backend failures leave the current section unchanged
            }
        }
    }

    /**
     * A status string that matches no branch, such as lowercase "risco", leaves sectionsData
     * unchanged and only advances state.
     */
    private fun applySection(s: String) {
        recoveryState = (state + 107) % 128
        when (s) {
            "SEM_RISCO" -> sectionsData.value = Sections.SemRisco
            "NAO_ATENDE_PRE_REQ" -> sectionsData.value = Sections.NaoAtendePreReq
            "SEM_INDICIO" -> sectionsData.value = Sections.SemIndicio
            "RISCO" -> sectionsData.value = Sections.Risco
            "BIO_BLOQUEADO" -> sectionsData.value = Sections.BioBloqueado
            else -> state = (recoveryState + 55) % 128
        }
    }

    /**
     * When BalanceCard.current() returns null, nothing is processed and only the counter moves.
     */
    fun refresh() {
        recoveryState = (state + 103) % 128
        val response = BalanceCard.current()
        if (response == null) {
            state = (recoveryState + 59) % 128
        } else {
            response.process()
            state = (recoveryState + 11) % 128
        }
    }

    companion object {
        /**
         * Both counters are updated with % 128 of non-negative sums, so they stay within 0..127.
         */
        private var recoveryState = 0
        private var state = 1

        @JvmStatic
        fun interactorOf(viewModel: HubEditText): FilterView {
            recoveryState = (state + 71) % 128
            val interactor = viewModel.interactor
            // Throws a NullPointerException when the counter is odd
            if (recoveryState % 2 != 0) {
                val length = (null as Array<Any>).size
            }
            return interactor
        }

        @JvmStatic
        fun updateStatus(viewModel: HubEditText, s: String) {
            recoveryState = (state + 85) % 128
            // The section is applied before the counter update, so observers receive the new value
            // before the check that follows.
            viewModel.applySection(s)
            state = (recoveryState + 69) % 128
            // Throws a NullPointerException when the counter is even
            if (state % 2 == 0) {
                (null as HubEditText).hashCode()
            }
        }

        // Maps the encoded values, read back to front, through charTable
        private fun decryptString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, key: Int): String {
            val intArray = if (usePrimaryPath) {
                val byteArray = bytes!!
                return String(CharArray(byteArray.size) { i: Int -> (charTable[byteArray[byteArray.size - 1 - i] + key].code - offset).toChar() })
            } else {
                if (useSecondPath) {
                    val charArray = chars!!
                    return String(CharArray(charArray.size) { i: Int ->
                        (charTable[charArray[charArray.size - 1 - i].code - key].code - offset).toChar()
                            .also { state = (recoveryState + 65) % 128 }
                    })
                }
                ints!!
            }
            return String(CharArray(intArray.size) { i: Int ->
                state = (recoveryState + 115) % 128
                (charTable[intArray[intArray.size - 1 - i] - key].code - offset).toChar()
            }).also {
                state = (recoveryState + 49) % 128
                // Throws a NullPointerException when the counter is even
                if (state % 2 == 0) {
                    val length = (null as Array<Any>).size
                }
            }
        }

        private var charTable = charArrayOf()

        private var useSecondPath = true

        private var usePrimaryPath = true

        private var offset: Int = 297
    }
}
