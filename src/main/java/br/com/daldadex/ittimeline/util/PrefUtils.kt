/*
 * Stores and reads app settings in the default SharedPreferences. saveToPrefs chooses a typed put
 * from the runtime type of the value: Dates become formatted text and other objects become Gson
 * JSON. getFromPrefs chooses the typed get from the type of the default it is given. The named
 * helpers wrap these two with fixed keys for credit card, coachmark, hint and advanced-filter
 * flags. setPreferenceFiltersConfig copies the current FilterState into preferences and
 * getPreferenceFiltersConfig copies it back. Changes to the two advanced-filter settings are
 * announced through a LiveEvent.
 */
package br.com.daldadex.ittimeline.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.ITFilterItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import itau.com.avimessenger.util.LiveEvent
import timber.log.Timber
import support.FilterState
import java.util.Date

/**
 * Utility to manage preferences
 */
object PrefUtils {
    /**
     * Private, writable event source; only the two advanced-filter setters below push values into
     * it.
     */
    private val advancedFiltersChanged: LiveEvent<Boolean> = LiveEvent()
    /**
     * Read-only view of the event, so callers can observe changes but cannot emit them.
     */
    internal val isAdvancedFiltersChanged: LiveEvent<Boolean> get() = advancedFiltersChanged

    /**
     * Save any type inside preferences by key
     */
    fun saveToPrefs(context: Context?, key: String, value: Any) {
        // With a null context nothing is written; the error is only logged.
        if (context == null) {
            Timber.e("Error to save to Preferences, context null")
            return
        }
        val editor = getEditor(context)

        // Branch order decides the format. String, Boolean and Int use native puts, and Date is
        // stored as "yyyy-MM-dd HH:mm:ss" text. Anything else, lists included, is stored as a JSON
        // string.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Date -> editor.putString(key, DateUtils.formatDate("yyyy-MM-dd HH:mm:ss",value))
            else -> {
                val json = Gson().toJson(value)
                editor.putString(key, json)
            }
        }

        // commit writes synchronously, so a read made right after this call sees the new value.
        editor.commit()
    }

    /**
     * Retrieve any type from preferences by key
     */
    fun getFromPrefs(context: Context, key: String, defaultValue: Any): Any? {
        // This is the same default preferences file that getEditor writes to, so keys saved by
        // saveToPrefs are readable here.
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        var value: Any? = defaultValue

        try {
            // The default's type selects the getter. For any other default type the default is
            // returned as is, so objects saved as JSON must be read with a String default, as
            // getPreferenceFiltersConfig does with "".
            when (defaultValue) {
                is String -> value = sharedPrefs.getString(key, defaultValue)
                is Boolean -> value = sharedPrefs.getBoolean(key, defaultValue)
                is Int -> value = sharedPrefs.getInt(key, defaultValue)
            }
        } catch (e: ExceptionInInitializerError) {
            // Only ExceptionInInitializerError is caught; it is tracked with a method name taken
            // from the current stack trace, and the default is returned.
            ITTrackerUtils.trackError(PageName.STATEMENT_HOME, "PrefUtils" + Thread.currentThread().stackTrace[2].methodName)
        }

        return value
    }

    /**
     * Remove any preference from preferences by key
     */
    fun removeFromPrefs(context: Context, key: String) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPref.edit()
        editor.remove(key)
        editor.commit()
    }

    /**
     * Get an editor of the default SharedPreferences from context
     */
    private fun getEditor(context: Context): SharedPreferences.Editor {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPref.edit()

        return editor
    }

    /**
     * Set what user has credit card
     */
    fun userHasCreditCard(context: Context) {
        saveToPrefs(context, "prefs_user_has_credit_card", true)
    }

    /**
     * Set what user has no credit card
     */
    fun userHasNoCreditCard(context: Context) {
        saveToPrefs(context, "prefs_user_has_credit_card", false)
    }

    /**
     * Set that users does not have registers on timeline
     */
    fun setTimelineWithStatements(context: Context, value: Boolean) {
        saveToPrefs(context, "prefs_user_not_registers", value)
    }

    /**
     * Return if credit card is enabled
     */
    fun isCreditCardEnabled(context: Context): Boolean {
        return getFromPrefs(context, "prefs_user_has_credit_card", false) as Boolean
    }

    /**
     * Each is… getter below shares its key literal with a set…To method; a key that was never
     * written reads as false.
     */
    fun isCoachmarkExecuted(context: Context): Boolean {
        return getFromPrefs(context, "coachMarkFirstRun_AccountRollout", false) as Boolean
    }

    fun isConnectAccountExecuted(context: Context): Boolean {
        return getFromPrefs(context, "accountConnectFirstRun", false) as Boolean
    }


    fun isCardHintExecuted(context: Context): Boolean {
        return getFromPrefs(context, "cardHintRun_Account", false) as Boolean
    }

    fun setCoachmarkExecutedTo(state: Boolean, context: Context) {
        val key = "coachMarkFirstRun_AccountRollout"
        saveToPrefs(context, key, state)
    }

    fun setConnectAccountsExecutedTo(state: Boolean, context: Context) {
        val key = "accountConnectFirstRun"
        saveToPrefs(context, key, state)
    }

    fun isCoachmarkPixExecuted(context: Context): Boolean {
        return getFromPrefs(context, "coachMarkFirstRun_Pix", false) as Boolean
    }

    fun setCoachmarkPixExecutedTo(state: Boolean, context: Context) {
        val key = "coachMarkFirstRun_Pix"
        saveToPrefs(context, key, state)
    }

    fun setCardHintExecutedTo(state: Boolean, context: Context) {
        val key = "cardHintRun_Account"
        saveToPrefs(context, key, state)
    }
    /**
     * Armazena configurações de exibição de saldo ou cards dos filtros avançados nas prefs globais
     */

    fun setAdvancedFiltersConfigShowBalance(showBalance : Boolean, context: Context) {
        val key = "configurações filtros avançados saldo"
        saveToPrefs(context, key, showBalance)
        // The value is committed before observers are signalled, so a listener that re-reads
        // preferences gets the new setting.
        advancedFiltersChanged.value = true
    }

    fun setAdvancedFiltersConfigCards(detailedCard : Boolean, context: Context) {
        val key = "configurações filtros avançados card"
        saveToPrefs(context, key, detailedCard)
        advancedFiltersChanged.value = true

    }
    /**
     * Reads the show-balance setting, which is true when it was never set.
     */
    fun getAdvancedFiltersConfig(context: Context):Boolean{
        return getFromPrefs(context, "configurações filtros avançados saldo", true) as Boolean
    }
    fun getCardsDetailed(context: Context):Boolean{
        // When never set, the detailed-cards default is the negation of isNcc().
        return getFromPrefs(context, "configurações filtros avançados card", !isNcc()) as Boolean
    }

    /**
     * Snapshots FilterState into separate keys. A null period start or end is saved as "", which
     * the restore treats as "no period".
     */
    fun setPreferenceFiltersConfig(context: Context) {
        saveToPrefs(context, "PREFERENCE_AC", FilterState.account())
        saveToPrefs(context, "PREFERENCE_ORIGIN", FilterState.origin())
        saveToPrefs(context, "PREFERENCE_PERIOD_INIT", FilterState.periodStart() ?: "")
        saveToPrefs(context, "PREFERENCE_PERIOD_END", FilterState.periodEnd() ?: "")
        saveToPrefs(context, "PREFERENCE_PERIOD_SHORTCUT", FilterState.periodShortcut())
        saveToPrefs(context, "PREFERENCE_CATEGORIESLIST", FilterState.categoriesList())
        saveToPrefs(context, "PREFERENCE_CATEGORIES", FilterState.categories())
        saveToPrefs(context, "PREFERENCE_WHITH_CREDIT_CARD", FilterState.withCreditCard())
    }

    /**
     * Rebuilds FilterState from the keys written by setPreferenceFiltersConfig. An empty string
     * means the key is absent: account, origin and category lists then keep their current values,
     * but the period start and end are reset to null.
     */
    fun getPreferenceFiltersConfig(context: Context) {
        val ac = getFromPrefs(context, "PREFERENCE_AC","").toString()
        if(ac.isNotEmpty()) {
            var acJson = Gson().fromJson(ac, ITElement::class.java)
            FilterState.updateAccount(acJson)
        }

        val origin = getFromPrefs(context, "PREFERENCE_ORIGIN","").toString()
        if(origin.isNotEmpty()) {
            var originJson = Gson().fromJson(origin, ITElement::class.java)
            FilterState.updateOrigin(originJson)
        }

        val dateDe = getFromPrefs(context,"PREFERENCE_PERIOD_INIT", "").toString()
        if(dateDe.isNotEmpty()){
            // Non-empty period text goes through DateUtils.formatDateTime before FilterState is
            // updated.
            var dateInit = DateUtils.formatDateTime(dateDe)
            FilterState.updatePeriodStart(dateInit)
        } else {
            FilterState.updatePeriodStart(null)
        }

        val dateAte = getFromPrefs(context,"PREFERENCE_PERIOD_END", "").toString()
        if(dateAte.isNotEmpty()){
            var dateEnd = DateUtils.formatDateTime(dateAte)
            FilterState.updatePeriodEnd(dateEnd)
        } else {
            FilterState.updatePeriodEnd(null)
        }

        // Shortcut and credit-card flags default to false when the keys have never been saved.
        FilterState.updatePeriodShortcut(getFromPrefs(context,"PREFERENCE_PERIOD_SHORTCUT", false) as Boolean)


        val listCategories = getFromPrefs(context, "PREFERENCE_CATEGORIESLIST","").toString()

        if (listCategories.isNotEmpty()){
        // TypeToken keeps the generic list type, so Gson builds ITFilterItem elements rather than
        // generic maps.
        val type = object : TypeToken<MutableList<ITFilterItem>>() {}.type
        var categoryList = Gson().fromJson<MutableList<ITFilterItem>>(listCategories, type)
        FilterState.updateCategoriesList(categoryList)
        }

        var categorie = getFromPrefs(context, "PREFERENCE_CATEGORIES","").toString()

        if(categorie.isNotEmpty()){
            val type = object : TypeToken<MutableList<ITFilterItem>>() {}.type
            var category = Gson().fromJson<MutableList<ITFilterItem>>(categorie, type)
            FilterState.updateCategories(category)
        }
        var cc = getFromPrefs(context,"PREFERENCE_WHITH_CREDIT_CARD", false) as Boolean
        FilterState.updateWithCreditCard(cc)
    }
}
