/*
 * Declares accessors for four dashboard box types, each pairing a @ViewId with a @Source value.
 */
package support

interface DashboardBoxes {

    @Source("")
    @ViewId("boxCartoes")
    fun cardsBox(): CardsBox

    @Source("")
    @ViewId("boxCredito")
    fun creditBox(): CreditBox

    @Source("")
    @ViewId("boxInvestimento")
    fun investmentBox(): InvestmentBox

    @Source("")
    @ViewId("saldo")
    fun balance(): BalanceBox

    /**
     * These four repeat the view ids above under the lifesupc source and return the same box
     * types.
     */
    @Source("lifesupc")
    @ViewId("boxCartoes")
    fun cardsOverview(): CardsBox

    @Source("lifesupc")
    @ViewId("boxCredito")
    fun creditOverview(): CreditBox

    @Source("lifesupc")
    @ViewId("boxInvestimento")
    fun investmentOverview(): InvestmentBox

    @Source("lifesupc")
    @ViewId("saldo")
    fun balanceDetail(): BalanceBox

    companion object
}
