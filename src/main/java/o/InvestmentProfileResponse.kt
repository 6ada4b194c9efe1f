/*
 * Callback pair that InvestmentProfile invokes when its card-style transition starts and ends.
 */
package o

interface InvestmentProfileResponse {
    fun onAnimationEnd()

    fun onAnimationStart()
}
