/*
 * Declares a contract of card, menu, subtitle, context and status operations, and only the
 * signatures are shown, so what each call does is up to the implementing class. Many actions share
 * one name across overloads that take an Activity, a Context, string keys, a Bundle or a flag.
 */
package support

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model.CardDetailsWrapper
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.Card
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

interface CardNavigation {

    /**
     * Returns a HashMap with Any values, so a caller must cast each value it reads to the type it
     * expects.
     */
    fun cardMap(): HashMap<String, Any>

    fun isCardListEnabled(): Boolean

    fun selectedCard(): String

    /**
     * Every selectCard overload is a separate abstract method, so an implementation must provide
     * all four, and the same holds for the openCard, showSubtitle, loadMenu and prepare overloads.
     */
    fun selectCard(activity: Activity)

    fun selectCard(context: Context)

    fun selectCard(cardId: String)

    fun selectCard(flag: Boolean)

    fun menuItems(): List<MenuItemModel>

    fun loadMenu(context: Context)

    fun loadMenu(context: Context, key: String, value: String)

    fun loadMenu(key: String)

    fun cardBackground(key: String): GradientDrawable

    /**
     * The result is a nullable Boolean, so callers must handle null as well as true and false.
     */
    fun isItemEnabled(item: MenuItemModel): Boolean?

    fun cardTitle(): String

    fun openCard(activity: Activity)

    fun openCard(context: Context)

    fun openCard(context: Context, details: CardDetailsWrapper)

    fun openCard(context: Context, key: String, value: String)

    fun openCard(card: Card, width: Int, height: Int)

    fun openCard(key: String, flag: Boolean)

    fun cardColor(key: String): Int

    fun cardSubtitle(): String

    fun showSubtitle(activity: Activity)

    fun showSubtitle(context: Context)

    fun showSubtitle(key: String, bundle: Bundle)

    fun currentContext(): Context

    /**
     * Like isItemEnabled, this returns a nullable Boolean that callers must check for null before
     * using it as a condition.
     */
    fun checkContext(context: Context): Boolean?

    fun prepare(activity: Activity)

    fun prepare(activity: Activity, key: String, bundle: Bundle)

    fun prepare(context: Context, item: MenuItemModel)

    fun hasKey(key: String): Boolean

    fun isNotLogged(): Boolean

    fun recoveryText(): String

    fun isPhonesEnabled(): Boolean

    fun isRecoveryActive(): Boolean

    fun isTextIconVisible(): Boolean

    fun isValid(): Boolean
}
