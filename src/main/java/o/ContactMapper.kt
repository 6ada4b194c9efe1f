/*
 * Converts a ContactResponse into a read-only list of ContactModel, walking each contact into
 * nested related-person, bank, account and key models. map drives toContact once per contact,
 * toContact calls toRelated and toBanks, and toBanks calls toBank per bank, which builds toAccount
 * and toKey. Missing optional bank strings become empty strings. Each step also moves two
 * companion counters modulo 128, and several branches choose their path by the parity of a counter
 * sum, so a call's path depends on counter values left by earlier calls.
 */
package o

import br.com.daldadex.feature.grantee.app.list.model.AccountModel
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.list.model.KeyModel
import br.com.daldadex.feature.grantee.app.list.model.RelatedPersonModel

class ContactMapper {

    /**
     * Contacts keep their response order; an empty contacts list yields an empty result, and
     * toList copies the filled ArrayList into a read-only list.
     */
    fun map(response: ContactResponse): List<ContactModel> {
        // The counters live in the companion and are shared by every ContactMapper; starting from
        // stateA 0, this sets stateB to 33.
        val i = stateA + 33
        stateB = i % 128

        return response.contacts().mapTo(ArrayList<ContactModel>()) {
            val i2 = stateB + 93
            stateA = i2 % 128
            toContact(it)
        }.toList()

    }

    private fun toContact(input: ContactInput): ContactModel {
        // role and relatedPerson.registrationCode both come from relatedPerson().code(), so the
        // two fields always carry the same value.
        return ContactModel(
            photo = input.photo(),
            email = input.email(),
            address = input.address(),
            surname = input.surname(),
            document = input.document(),
            name = input.name(),
            mobile = input.mobile(),
            role = input.relatedPerson().code(),
            banks = toBanks(input.banks()),
            relatedPerson = toRelated(input.relatedPerson()),
            isActive = input.isActive()
        ).also {
            val i = stateB + 17
            stateA = i % 128
        }
    }

    private fun toRelated(input: RelatedInput): RelatedPersonModel {
        // code feeds registrationCode and role feeds registrationRelatedType, so the names on each
        // side do not line up one to one.
        return RelatedPersonModel(
            name = input.name(),
            registrationCode = input.code(),
            registrationRelatedType = input.role()
        ).also {
            val i = stateA + 3
            stateB = i % 128
            if (i % 2 == 0) {
                null!!.hashCode()
            }
        }
    }

    private fun toBanks(input: List<BankInput>): ArrayList<BankDestinyModel> {
        // The returned list follows the input order, and an empty input gives an empty list.
        val list = ArrayList<BankDestinyModel>()
        val i = stateA + 123
        stateB = i % 128
        for (bank in input) {
            val i2 = stateB + 51
            stateA = i2 % 128
            if (i2 % 2 == 0) {
            list.add(toBank(bank))
            }else {
                list.add(toBank(bank))
                null!!.hashCode()
            }
        }
        return list
    }

    private fun toBank(input: BankInput): BankDestinyModel {
        val i = stateA + 73
        stateB = i % 128
        // toAccount and toKey run before accent and label are read, so the counters they change
        // decide which parity those fallbacks see.
        val account = toAccount(input)
        val key = toKey(input)
        // On the odd path a null photo becomes an empty string.
        val photo = if (i % 2 != 0) input.photo() ?: "" else {
            input.photo()
            null!!
        }
        val accent = input.accent() ?: run {
            val i2 = stateB + 41
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                null!!.hashCode()
            }
            ""
        }
        val code = input.code()
        val label = input.label() ?: run {
            val i3 = stateA + 11
            stateB = i3 % 128
            if (i3 % 2 == 0) {
                null!!.hashCode()
            }
            ""
        }

        // The arguments are positional, so their order must match the BankDestinyModel
        // constructor; bankCode and level come from info() with no fallback.
        return BankDestinyModel(
            photo,
            accent,
            code,
            label,
            input.info().bankCode(),
            input.info().level(),
            account,
            key,
        )
    }

    private fun toAccount(input: BankInput): AccountModel {
        // Each null field becomes an empty string; the branch and type fallbacks also move the
        // counters, but only when their value is null.
        return AccountModel(
            agency = input.agency() ?: "",
            branch = input.branch() ?: run {
                val i = stateB + 19
                stateA = i % 128
                ""
            },
            digit = input.digit() ?: "",
            number = input.number() ?: "",
            type = input.type() ?: run {
                val i2 = stateA + 41
                stateB = i2 % 128
                ""
            },
        )
    }

    private fun toKey(input: BankInput): KeyModel {
        // Starting from stateA 0, i is 61, which is odd, so keyValue takes the path with an
        // empty-string fallback and stateB becomes 61.
        val i = stateA + 61
        stateB = i % 128
        val key = KeyModel(
            keyValue = if (i % 2 != 0) input.keyValue() ?: "" else {
                input.keyValue()
                null!!
            },
            phone = input.phone() ?: run {
                val i2 = stateB + 63
                stateA = i2 % 128
                ""
            },
        ).also {
            val i3 = stateA + 61
            stateB = i3 % 128
        }

        return key

    }
    /**
     * These counters belong to the class, not to one mapper, so creating a new ContactMapper does
     * not reset them.
     */
    companion object {
        // Counters read by the parity checks above
        private var stateA = 0
        private var stateB = 1
    }

}
