/*
 * Declares the states of a bank list screen: State for its stage and ViewState for what the view
 * should render. Each ViewState that carries data bases equality and hash on its single field, so
 * two instances with the same size or the same list compare equal. The data-free cases are
 * objects, each with one instance, compared by identity.
 */
package app

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import java.util.ArrayList

/**
 * Holds no members of its own; it only groups the two sealed hierarchies, and nothing shown
 * creates an instance of it.
 */
abstract class BankListContract {
    /**
     * Initial, Cleared and Error carry no data, so a when over State can match them directly, and
     * being sealed it needs no else branch once all three are covered.
     */
    sealed class State {
        object Initial : State()
        object Cleared : State()
        object Error : State()
    }

    sealed class ViewState {
        class ShowPlaceHolderMessage(val size: Int) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ShowPlaceHolderMessage) {
                    return false
                }
                // Equal sizes mean equal states, and hashCode returns the size directly, so a size
                // of 3 hashes to 3.
                return size == other.size
            }

            override fun hashCode(): Int {
                return size
            }

            override fun toString(): String {
                return "ShowPlaceHolderMessage(size=$size)"
            }
        }

        class ShowHighlightsBanks(val banksHighlights: ArrayList<BankItemModel>) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ShowHighlightsBanks) {
                    return false
                }
                // Relies on ArrayList.equals: the same BankItemModel elements, by their own
                // equals, in the same order, whichever list instances hold them.
                return banksHighlights == other.banksHighlights
            }

            override fun hashCode(): Int {
                // The hash follows the list's current contents, so changing the list after storing
                // this state in a hash-based collection changes its hash.
                return banksHighlights.hashCode()
            }

            override fun toString(): String {
                return "ShowHighlightsBanks(banksHighlights=$banksHighlights)"
            }
        }

        /**
         * As a data class it still gets generated copy and component1, but the explicit equals,
         * hashCode and toString below take the place of the generated ones.
         */
        data class ShowBanksSearched(val bankModel: ArrayList<BankItemModel>) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ShowBanksSearched) {
                    return false
                }
                return bankModel == other.bankModel
            }

            override fun hashCode(): Int {
                return bankModel.hashCode()
            }

            override fun toString(): String {
                return "ShowBanksSearched(bankModel=$bankModel)"
            }
        }

        /**
         * Carries only a count, compared and hashed by value the same way as
         * ShowPlaceHolderMessage.
         */
        class ShowSearchBanksAccessibility(val size: Int) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ShowSearchBanksAccessibility) {
                    return false
                }
                return size == other.size
            }

            override fun hashCode(): Int {
                return size
            }

            override fun toString(): String {
                return "ShowSearchBanksAccessibility(size=$size)"
            }
        }

        /**
         * Idle and Hidden carry no data. As objects, each has a single instance, so they compare
         * equal only to themselves.
         */
        object Idle : ViewState()
        object Hidden : ViewState()
    }
}
