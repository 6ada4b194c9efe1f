/*
 * A ViewModel that publishes an OpBFinancialProduct state through LiveData, chosen from a User's
 * enabled flag, password length and operator flag. Call updateFromUser first: it stores the
 * enabled flag and the expected length (4 or 6) that the two update methods later compare against.
 * Until then, enabled is false and expectedLength is 0.
 */
package o

import android.os.Process
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class TotalAccountData : ViewModel() {
    companion object {
        private var cipherKey = 0L

        init {
            initCipherKey()
        }

        // The first four decoded chars act as the XOR seed for the rest and are not part of the result.
        private fun decrypt(encoded: CharArray, offset: Int): String {
            val chars = CharCipher.decode(cipherKey, encoded, offset)
            var index = 4
            while (index < chars.size) {
                // Each char after the seed is XORed with seed char index % 4, then with (index -
                // 4) times cipherKey, truncated to a char; for example, index 5 uses seed char 1
                // and multiplier 1.
                chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor (index - 4) * cipherKey).toInt().toChar()
                index++
            }
            return String(chars, 4, chars.size - 4)
        }

        private fun initCipherKey() {
            cipherKey = -3414126322649431781L
        }
    }

    private val productData = MutableLiveData<OpBFinancialProduct>()
    private val productLive: LiveData<OpBFinancialProduct> = productData
    private var enabled = false
    private var expectedLength = 0

    fun productLiveData(): LiveData<OpBFinancialProduct> {
        return productLive
    }

    fun updateFromUser(user: User) {
        enabled = user.isEnabled()
        val passwordLength = user.getPasswordLength().toInt()
        val `operator` = user.isOperator()
        // A 4-length password counts only for an enabled user; Data needs an enabled operator with
        // length 6, and every other case expects 6.
        if (hasFlagAndFour(passwordLength)) {
            expectedLength = 4
            productData.setValue(OpBFinancialProduct.CardSelected)
        } else if (isEnabledAndSix(passwordLength) && `operator`) {
            expectedLength = 6
            productData.setValue(OpBFinancialProduct.Data)
        } else {
            expectedLength = 6
            productData.setValue(OpBFinancialProduct.Default)
        }
    }

    /**
     * Before updateFromUser runs, expectedLength is 0, so only an empty string gives
     * PasswordRecovery.
     */
    fun updateProductForLength(rev: String) {
        productData.setValue(
            if (rev.length == expectedLength) {
                OpBFinancialProduct.PasswordRecovery
            } else {
                OpBFinancialProduct.LengthMismatch
            }
        )
    }

    fun updateProductFromString(pin: String) {
        var obj = pin
        // Only an enabled user's 4-length pin gets the decoded suffix appended before wrapping in
        // Input.
        val str = if (hasFlagAndFour(obj.length)) {
            obj = obj + decrypt(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 1).intern()
            obj
        } else {
            obj
        }
        productData.setValue(OpBFinancialProduct.Input(str))
    }

    private fun hasFlagAndFour(passwordLength: Int): Boolean {
        return enabled && passwordLength == 4
    }

    private fun isEnabledAndSix(passwordLength: Int): Boolean {
        return enabled && passwordLength == 6
    }
}
