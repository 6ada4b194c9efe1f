/*
 * Declares what a host must provide to this code: string getters, actions on an Activity or
 * Context such as showing backend errors, navigating, dialogs, clearing cache and logging out,
 * card selection, and Boolean flags stored and read by key. The interface itself fixes no call
 * order and no shared state; those belong to each implementation.
 */
package o

import android.app.Activity
import android.content.Context
import br.com.daldadex.myfinances.entity.VoucherDetailInformation
import br.com.daldadex.sdk.android.core.exception.BackendException

interface MyFinancesHost {

    fun getStoredKey(): String

    fun getUserName(): String

    fun getPhoneNumber(): String

    fun getScreenName(): String

    fun isTextIconVisible(): Boolean

    fun getPasswordRecoveryUrl(): String


    fun showBackendError(backendException: BackendException, activity: Activity)


    fun openScreen(activity: Activity)


    fun goToHome(activity: Activity)

    fun showDialog(activity: Activity)

    fun clearCache(activity: Context)

    fun logout(activity: Context)

    fun setSelected(value: String, flag: Boolean)

    fun selectCard(pos: Int, key: String, value: String)

    fun fetchIndex(cardListActivity: String, key: String): Int

    fun getCardListActivity(): String

    /**
     * Overload of selectCard that also takes a Context; the other overload receives only position,
     * key and value.
     */
    fun selectCard(activity: Context, pos: Int, key: String, value: String)

    fun showVoucher(activity: Context, voucherDetailInformation: VoucherDetailInformation, flag: Boolean)

    fun getDefaultValue(): String

    fun sendMessage(activity: Context, message: String)


    fun putFlag(key: String, flag: Boolean)

    fun isEnabled(key: String): Boolean?


    fun saveFlag(key: String, flag: Boolean)

    fun hasFlag(key: String): Boolean?

    fun isCardSelected(cardListActivity: String): Boolean?

    fun getSelectedCard(): String?
}
