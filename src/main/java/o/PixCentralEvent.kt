/*
 * Closed set of events for a Pix central screen. Four item events each carry an optional
 * PixCentralItemsModel, one carries an unread-notification flag, and OpenShare carries a selected
 * PixCentralKeysModel. Each subclass hand-writes equals, hashCode and toString over its single
 * field, so two events of the same subclass with equal payloads compare equal, as with a data
 * class.
 */
package o

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel

sealed class PixCentralEvent {
    class FetchItemsChat(val items: PixCentralItemsModel?) : PixCentralEvent() {
        override fun equals(
            other: Any?
        ): Boolean {
            if (this === other) return true
            // The type check is per subclass, so a FetchItemsChat and a FetchItemsConsult holding
            // the same items are never equal.
            if (other
                !is FetchItemsChat
            ) return false

            // Two null payloads count as equal here, because Kotlin's != on nullables handles null
            // on either side.
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            // A null items hashes to 0, which keeps hashCode consistent with equals for two events
            // whose items are both null.
            return items?.hashCode() ?: 0
        }

        override fun toString(): String = "FetchItemsChat(items=$items)"
    }

    class FetchItemsConsult(val items: PixCentralItemsModel?) : PixCentralEvent() {
        override fun equals(
            other: Any?
        ): Boolean {
            if (this === other) return true
            if (other
                !is FetchItemsConsult
            ) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return items?.hashCode() ?: 0
        }

        override fun toString(): String = "FetchItemsConsult(items=$items)"
    }

    class FetchItemsTransactions(val items: PixCentralItemsModel?) : PixCentralEvent() {
        override fun equals(other: Any?
        ): Boolean {
            if (this === other) return true
            // The check matches only FetchItemsTransactions, so an event with the same items from
            // any other subclass returns false here.
            if (other
                !is FetchItemsTransactions) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return items?.hashCode() ?: 0
        }

        override fun toString(): String =
            "FetchItemsTransactions(items=$items)"
    }

    /**
     * FetchItemsHelp follows the same nullable-items pattern as the other three fetch events.
     */
    class FetchItemsHelp(val items: PixCentralItemsModel?) : PixCentralEvent() {
        override fun equals(other: Any?
        ): Boolean {
            if (this === other) return true
            if (other
                !is FetchItemsHelp) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return items?.hashCode() ?: 0
        }

        override fun toString(): String =
            "FetchItemsHelp(items=$items)"
    }
    class UnreadNotifications(val areThereUnreadNotifications: Boolean) : PixCentralEvent() {
        override fun equals(other: Any?
        ): Boolean {
            if (this === other) return true
            if (other
                !is UnreadNotifications) return false

            if (areThereUnreadNotifications != other.areThereUnreadNotifications)
                return false

            return true
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, so equal flags always give equal hashes.
            return if (areThereUnreadNotifications) 1 else 0
        }

        override fun toString(): String =
            "UnreadNotifications(areThereUnreadNotifications=$areThereUnreadNotifications)"
    }

    class OpenShare(val selected: PixCentralKeysModel) : PixCentralEvent() {
        override fun equals(other: Any?
        ): Boolean {
            if (this === other) return true
            if (other
                !is OpenShare) return false

            // selected is non-null, so its equals is called directly and hashCode below needs no
            // null branch.
            if (selected != other.selected) return false

            return true
        }

        override fun hashCode(): Int {
            return selected.hashCode()
        }

        /**
         * The output embeds the model's own toString, for example OpenShare(selected=<model
         * text>).
         */
        override fun toString(): String = "OpenShare(selected=$selected)"
    }
}
