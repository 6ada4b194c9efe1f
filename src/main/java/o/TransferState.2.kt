package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.key.model.InputKeyClientModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException

object TransferState {
    sealed class KeyLoadState {
        class Error(
            val exception: WireTransferException
        ) : KeyLoadState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false
                return this.exception == other.exception
            }

            override fun hashCode() = exception.hashCode()

            override fun toString() = "Error(exception=$exception)"
        }

        class Loaded(val model: InputKeyClientModel) : KeyLoadState() {

            override fun toString() = "Loaded(model=$model)"
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return (other is Loaded) && (this.model == other.model)
            }

            override fun hashCode() = model.hashCode()
        }
    }

    sealed class SessionState {
        class User(
            val session: WireTransferSession,
            val saveContact: Boolean
        ) : SessionState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is User) return false
                if (this.session != other.session) return false
                return this.saveContact == other.saveContact
            }

            override fun hashCode() = session.hashCode() * 31 + (if (saveContact) 1 else 0)

            override fun toString() = "User(session=$session, saveContact=$saveContact)"
        }
    }
}
