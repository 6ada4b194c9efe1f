/*
 * Defines sealed hierarchies of state values for a grantee list: load status, header name values,
 * list content built from account, contact and bank models, a two-way toggle and a four-case flag.
 * Most cases are singleton objects or data classes. Name and SelectedBank instead keep their value
 * private, expose it through a getter, and hand-write equals, hashCode and toString. Each of those
 * methods also updates two counters held in its class's companion object, and the counter values
 * decide which branch the call takes.
 */
package common

import br.com.daldadex.feature.grantee.app.list.model.AccountModel
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel

object GranteeListState {
  sealed class Status {
    object Idle : Status()

    object Loading : Status()

    object Failed : Status()
  }

  sealed class NameState {

    class Name(private val storedName: String) : NameState() {
      /**
       * These counters are shared by every Name instance, so the branch each call takes depends on
       * earlier calls made on any instance.
       */
      companion object {
        // Counters that only feed the branch checks; the throwing branches are never taken.
        private var seed: Int = 1
        private var lastSeed: Int = 0
      }

      /**
       * From the starting value lastSeed 0, next is 57, which is odd, so the stored string is
       * returned and seed becomes 57.
       */
      val name: String
        get() {
          val next = lastSeed + 57
          seed = next % 128
          if (next % 2 == 0) {
            throw NullPointerException()
          }
          return storedName
        }

      /**
       * Equality depends only on the stored string, and the type check means a NickName with the
       * same text is still unequal.
       */
      override fun equals(other: Any?): Boolean {
        seed = (lastSeed + 17) % 128
        if (this === other) {
          lastSeed = (seed + 85) % 128
          return true
        }
        if (other !is Name) {
          lastSeed = (seed + 85) % 128
          return false
        }
        if (storedName != other.storedName) {
          lastSeed = (seed + 77) % 128
          return false
        }
        return true
      }

      /**
       * The hash comes from the same string that equals compares. From seed 1, next is 62, which
       * is even, so the hash is returned and lastSeed ends at 54.
       */
      override fun hashCode(): Int {
        val next = seed + 61
        lastSeed = next % 128
        val hashCode: Int = storedName.hashCode()
        if (next % 2 != 0) {
          throw NullPointerException()
        }
        lastSeed = (seed + 53) % 128
        return hashCode
      }

      override fun toString(): String {
        val string = "LoadNameHeader(name=$storedName)"
        val next = seed + 77
        lastSeed = next % 128
        if (next % 2 != 0) {
          throw NullPointerException()
        }
        return string
      }
    }

    data class NickName(val nickName: String) : NameState() {
      override fun toString(): String = "LoadNickNameHeader(nickName=$nickName)"
    }

    data class Highlights(val highlights: Boolean) : NameState() {
      /**
       * Hashing to 1 or 0 still agrees with the generated equals, which compares this single flag.
       */
      override fun hashCode(): Int = if (highlights) 1 else 0

      override fun toString(): String = "SetHighlights(highlights=$highlights)"
    }
  }

  /**
   * PixAccounts and Accounts carry identical fields, so only the subtype tells them apart, and
   * generated equals treats them as different even when their contents match.
   */
  sealed class Content {
    data class PixAccounts(
      val accounts: List<AccountModel>,
      val contactModel: ContactModel,
    ) : Content() {
      override fun toString(): String =
        "DisplayPixAccounts(accounts=$accounts, contactModel=$contactModel)"
    }

    data class Accounts(
      val accounts: List<AccountModel>,
      val contactModel: ContactModel,
    ) : Content() {
      override fun toString(): String =
        "DisplayDataAccounts(accounts=$accounts, contactModel=$contactModel)"
    }

    class SelectedBank(
      private val selectedBank: BankDestinyModel,
    ) : Content() {
      /**
       * These counters are shared by every SelectedBank instance, just like those in Name.
       */
      companion object {
        // Counters that only feed the branch checks; the throwing branches are never taken.
        private var seed: Int = 1
        private var lastSeed: Int = 0
      }

      /**
       * From lastSeed 0, next is 103, which is odd, so the bank is returned and seed is set to 1.
       */
      val bank: BankDestinyModel
        get() {
          val next = lastSeed + 103
          seed = next % 128
          val bank: BankDestinyModel
          if (next % 2 == 0) {
            bank = selectedBank
            throw NullPointerException()
          } else {
            bank = selectedBank
          }
          seed = (lastSeed + 1) % 128
          return bank
        }

      /**
       * Two instances match when their bank models are equal under BankDestinyModel's own equals.
       */
      override fun equals(other: Any?): Boolean {
        val next = lastSeed + 105
        seed = next % 128
        if (next % 2 == 0) {
          throw NullPointerException()
        } else if (this === other) {
          return true
        }
        if (other !is SelectedBank) return false
        if (selectedBank != other.selectedBank) {
          lastSeed = (seed + 101) % 128
          return false
        }
        return true
      }

      /**
       * From seed 1, next is 2, which is even, so the model's hash is returned and lastSeed is
       * left at 2.
       */
      override fun hashCode(): Int {
        lastSeed = (seed + 11) % 128
        val hashCode: Int = selectedBank.hashCode()
        val next = seed + 1
        lastSeed = next % 128
        return if (next % 2 == 0) {
          hashCode
        } else {
          throw ArithmeticException("/ by zero")
        }
      }

      override fun toString(): String {
        val string = "SelectedBankToEdit(selectedBank=$selectedBank)"
        seed = (lastSeed + 109) % 128
        return string
      }
    }
  }

  sealed class Toggle {
    object On : Toggle()

    object Off : Toggle()
  }

  /**
   * Each case is a singleton, so a when on Flag matches by identity.
   */
  sealed class Flag {
    object First : Flag()

    object Second : Flag()

    object Third : Flag()

    object Fourth : Flag()
  }
}
