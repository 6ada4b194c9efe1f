/*
 * Puts OTPModel lookups and TokenDao record queries and writes behind one class, each method
 * delegating to a single call and returning its result unchanged. Every method also advances two
 * counters held in the companion object, so all instances share them; each update is taken modulo
 * 128, keeping them in 0..127 since only non-negative values are added.
 */
package app

import br.com.daldadex.security.token.model.OTPModel

class TokenRepository {

    /**
     * The model comes from InterBankItemView_.otpModel(); this method reads counterB and writes
     * only counterA, so with counterB at 0 counterA becomes 79 and then 57.
     */
    fun currentOtpModel(): OTPModel {
        val first = counterB + 79
        counterA = first % 128
        val model: OTPModel
        if (first % 2 != 0) {
            model = InterBankItemView_.otpModel()
        } else {
            model = InterBankItemView_.otpModel()
            60 / 0
        }
        val second = counterB + 57
        counterA = second % 128
        if (second % 2 == 0) {
            (null as TokenRepository?)!!.superHashCode()
        }
        return model
    }

    /**
     * Returns the list straight from TokenDao.selectOtpModels without copying or filtering it.
     */
    fun otpModels(): List<OTPModel> {
        val step = counterA + 45
        counterB = step % 128
        val list: List<OTPModel>
        if (step % 2 != 0) {
            list = TokenDao.selectOtpModels()
            (null as TokenRepository?)!!.superHashCode()
        } else {
            list = TokenDao.selectOtpModels()
        }
        return list
    }

    /**
     * Reads the DAO's main record query, whereas otherRecords uses selectOtherRecords.
     */
    fun records(): List<`CardActivationSingleActivity$CloseClickListener`> {
        val before = counterB + 85
        counterA = before % 128
        before % 2
        val list: List<`CardActivationSingleActivity$CloseClickListener`> = TokenDao.selectRecords()
        val after = counterB + 37
        counterA = after % 128
        after % 2
        return list
    }

    fun otherRecords(): List<`CardActivationSingleActivity$CloseClickListener`> {
        val step = counterA + 51
        counterB = step % 128
        val list: List<`CardActivationSingleActivity$CloseClickListener`>
        if (step % 2 == 0) {
            list = TokenDao.selectOtherRecords()
        } else {
            list = TokenDao.selectOtherRecords()
        }
        val after = counterA + 1
        counterB = after % 128
        after % 2
        return list
    }

    /**
     * The returned record is whatever insertRecord returns, which callers should use instead of
     * the argument.
     */
    fun saveRecord(record: `CardActivationSingleActivity$CloseClickListener`): `CardActivationSingleActivity$CloseClickListener` {
        val before = counterA + 7
        counterB = before % 128
        val saved: `CardActivationSingleActivity$CloseClickListener`
        if (before % 2 != 0) {
            saved = TokenDao.insertRecord(record)
            (null as Array<Any>?)!!.size
        } else {
            saved = TokenDao.insertRecord(record)
        }
        val after = counterA + 9
        counterB = after % 128
        after % 2
        return saved
    }

    fun updateRecord(record: `CardActivationSingleActivity$CloseClickListener`): `CardActivationSingleActivity$CloseClickListener` {
        val before = counterB + 13
        counterA = before % 128
        before % 2
        val updated = TokenDao.updateRecord(record)
        val after = counterB + 9
        counterA = after % 128
        after % 2
        return updated
    }

    fun deleteRecord(record: `CardActivationSingleActivity$CloseClickListener`) {
        val before = counterA + 15
        counterB = before % 128
        TokenDao.deleteRecord(record)
        val after = counterB + 15
        counterA = after % 128
        after % 2
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * Kept in the companion object so the counters are shared by every TokenRepository rather than
     * reset per instance.
     */
    companion object {
        // Rolling counters; their parity picks which of two equivalent branches runs.
        private var counterA = 1
        private var counterB = 0
    }
}
