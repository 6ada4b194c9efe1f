/*
 * Picks which dialog state to show from a finances response and a contract simulation.
 * fromResponses first asks contractState, which only yields a value for contracted responses, and
 * falls back to signUpState when that returns NONE. isIncluded feeds contractState by reading the
 * exemption flag from the simulation.
 */
package o

import br.com.daldadex.myfinances.entity.ContractSimulationResponse
import br.com.daldadex.myfinances.entity.MyFinancesResponse

enum class CategoryDialog {
    NONE,
    TRY_NOW,
    SIGN_UP,
    SIGN_UP_HAVE_ACCESS,
    CONTRACTED,
    INCLUDED;

    companion object {
        // The contract state wins; without one the sign-up state is used.
        fun fromResponses(
            response: MyFinancesResponse,
            simulation: ContractSimulationResponse
        ): CategoryDialog {
            var state = contractState(response, simulation)
            if (NONE == state) {
                state = signUpState(response)
            }
            return state
        }

        protected fun contractState(
            response: MyFinancesResponse?,
            simulation: ContractSimulationResponse
        ): CategoryDialog {
            if (response == null) {
                return NONE
            }
            var state = NONE
            // A response that is not contracted keeps NONE here, so fromResponses moves on to the
            // sign-up check.
            if (response.isContracted()) {
                state = CONTRACTED
                if (isIncluded(simulation)) {
                    state = INCLUDED
                }
                // This check runs last, so an access value overrides both CONTRACTED and INCLUDED;
                // for example, contracted, exempt and with access gives SIGN_UP_HAVE_ACCESS.
                if (response.getAccess() != null) {
                    state = SIGN_UP_HAVE_ACCESS
                }
            }
            return state
        }

        protected fun signUpState(response: MyFinancesResponse?): CategoryDialog {
            if (response == null) {
                return NONE
            }
            var state = SIGN_UP
            // A present sign-up keeps SIGN_UP; a null one gives TRY_NOW.
            if (response.getSignUp() == null) {
                state = TRY_NOW
            }
            return state
        }

        protected fun isIncluded(response: ContractSimulationResponse?): Boolean {
            var isIncluded = false
            // A null simulation, contracting or exemption leaves the result false.
            if (response != null) {
                val contracting = response.getContracting()
                if (contracting != null) {
                    val exemption = contracting.getExemption()
                    if (exemption != null) {
                        isIncluded = exemption.isExempt()
                    }
                }
            }
            return isIncluded
        }
    }
}
