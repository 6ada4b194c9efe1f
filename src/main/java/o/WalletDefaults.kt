/*
 * Exposes boolean switches taken from one RecoveryParameters object, read from
 * PointsProgramsListViewModel.passwordRecoveryParameters when the companion is first initialized;
 * every getter returns its matching field, or true when that object is null.
 */
package o

class WalletDefaults {
    companion object {
        /**
         * If passwordRecoveryParameters is reassigned later, the getters keep reading the object
         * captured here.
         */
        private val parameters: RecoveryParameters? = PointsProgramsListViewModel.passwordRecoveryParameters

        // Each check falls back to true when no parameters are available.
        val checkCardList: Boolean
            get() = if (parameters != null) parameters!!.cardList else true

        /**
         * The !! cannot throw, since parameters is a val checked for null just before it.
         */
        val checkPasswordRecovery: Boolean
            get() = if (parameters != null) parameters!!.passwordRecovery else true

        val checkBaseActivity: Boolean
            get() = if (parameters != null) parameters!!.baseActivity else true

        val checkCardInfo: Boolean
            get() = if (parameters != null) parameters!!.cardInfo else true

        val checkCardListActivity: Boolean
            get() = if (parameters != null) parameters!!.cardListActivity else true

        val checkPhones: Boolean
            get() = if (parameters != null) parameters!!.phones else true

        val checkTextIcon: Boolean
            get() = if (parameters != null) parameters!!.textIcon else true

        val checkCardDetails: Boolean
            get() = if (parameters != null) parameters!!.cardDetails else true

        val checkData: Boolean
            get() = if (parameters != null) parameters!!.data else true

        val checkCardSelected: Boolean
            get() = if (parameters != null) parameters!!.cardSelected else true
    }
}
