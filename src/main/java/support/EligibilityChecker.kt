/*
 * Decides whether a one-time action may run, from the selected home menu, the authenticated user's
 * data, a timestamp and a login count. checkEligibility runs a fixed chain of guards and returns
 * true only when every guard passes. It then sets a flag shared by the companion, so later calls
 * in the process return false. Dates are measured from lastDate, which is captured once when the
 * companion initialises.
 */
package support

import br.com.daldadex.pf.api.model.AuthenticationResponse
import java.util.Date
import o.HomeMenuCategory

class EligibilityChecker {
    companion object Checker {
        /**
         * Set only in init and never updated, so every day comparison is against class-load time.
         */
        private var lastDate: Date
        private var validated = false

        /**
         * Returns true at most once per process: after the first successful check
         * every later call returns false.
         */
        @JvmStatic
        fun checkEligibility(
            homeMenuSelected: String?,
            user: AuthenticationResponse?,
            now: Long?, cardViewModeEnabled: Boolean?, loginSuccess: Int
        ): Boolean {
            when {
                // Checked first, so once eligibility has been granted no other check runs.
                validated -> return false
                cardViewModeEnabled == true -> return false
                !isDateOk(now) -> return false
                !isPhoneOk(user?.phoneDate()) -> return false
                !isInicioMenu(homeMenuSelected) -> return false
                !isValidName(user?.customerName()) -> return false
                !hasEnoughCount(user?.cardCount(), loginSuccess) -> return false
                else -> {
                    validated = true
                    return true
                }
            }
        }

        private fun hasEnoughCount(cartoesCount: Int?, loginSuccess: Int): Boolean {
            // Both counts must be at least 2: two cards with one login fails, two cards with two
            // logins passes.
            return cartoesCount != null && cartoesCount > 1 && loginSuccess > 1
        }

        private fun isValidName(customerName: String?): Boolean {
            return customerName != null &&
                    (CustomerNameFormat.hasExpectedFormat(customerName) || CustomerNameFormat.hasAlternateFormat(customerName))
        }

        private fun isDateOk(now: Long?): Boolean {
            if (now == null) {
                // A missing timestamp does not block eligibility.
                return true
            }

            // Fails only when DateHelper reports zero days between load time and now.
            return DateHelper.daysBetween(lastDate, Date(now)) != 0
        }

        private fun isPhoneOk(phone: String?): Boolean {
            if (phone == null) {
                // Unlike the other optional inputs, a missing phone date rejects.
                return false
            }

            val phoneDate = DateHelper.parseDate(phone)
            val diffDays = DateHelper.daysBetween(lastDate, phoneDate)

            // Ninety days passes and ninety-one fails.
            return diffDays <= 90
        }

        private fun isInicioMenu(homeMenuSelected: String?): Boolean {
            if (homeMenuSelected == null) {
                // A missing selection counts as the start menu.
                return true
            }

            return homeMenuSelected == HomeMenuCategory.INICIO.key
        }

        init {
            lastDate = Date()
        }
    }
}
