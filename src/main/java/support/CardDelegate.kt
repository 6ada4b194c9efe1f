/*
 * Exposes card dashboard, menu, invoice and lifecycle operations as calls on one object, each
 * passing straight through to a CardOperations instance obtained from CardOperationsProvider.
 * Callers need no null checks: Boolean queries fall back to fixed defaults, nullable queries yield
 * null, and actions are skipped when no instance exists.
 */
package support

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model.CardDetailsWrapper
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.Card
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

// Forwards every call to the provided implementation; without one, calls do nothing and return defaults.
object CardDelegate {

    /**
     * Resolved once, when the object is first accessed; a null result is kept for the life of the
     * process, so every later call takes the fallback path.
     */
    private val delegate: CardOperations? = CardOperationsProvider.provide()

    /**
     * Without a delegate, calling toString() on the null result gives the text "null" rather than
     * an empty string; cardValue behaves the same way.
     */
    fun cardLabel(): String = delegate?.cardLabel().toString()

    fun cardValue(): String = delegate?.cardValue().toString()

    fun isPhonesEnabled(): Boolean = delegate?.isPhonesEnabled() ?: false

    fun isRecoveryActive(): Boolean = delegate?.isRecoveryActive() ?: false

    fun navigate(context: Context?, name: String, description: String) {
        delegate?.navigate(context, name, description)
    }

    /**
     * Unlike most Boolean queries here, this one defaults to true without a delegate, as does
     * isEmpty.
     */
    fun isVisible(): Boolean = delegate?.isVisible() ?: true

    fun openActivity(activity: Activity, pageName: String, data: Bundle) {
        delegate?.openActivity(activity, pageName, data)
    }

    fun setFlag(flagName: String, value: Boolean) {
        delegate?.setFlag(flagName, value)
    }

    fun selectCard(selectedCardCardDashboard: String) {
        delegate?.selectCard(selectedCardCardDashboard)
    }

    fun isNotLogged(): Boolean = delegate?.isNotLogged() ?: false

    fun showMessage(context: Context, title: String, description: String) {
        delegate?.showMessage(context, title, description)
    }

    /**
     * A null cardId reaches the delegate as the text "null"; with no delegate the index is 0.
     */
    fun cardIndex(cardId: String?): Int = delegate?.cardIndex(cardId.toString()) ?: 0

    fun isEmpty(): Boolean = delegate?.isEmpty() ?: true

    fun onActivityStarted(activity: Activity) {
        delegate?.onActivityStarted(activity)
    }

    fun bindCard(context: Context, cardDetailsWrapper: CardDetailsWrapper?) {
        delegate?.bindCard(context, cardDetailsWrapper)
    }

    fun onActivityCreated(activity: Activity) {
        delegate?.onActivityCreated(activity)
    }

    /**
     * No fallback value here: callers get null when no delegate exists, as with cardBackground and
     * menuItems.
     */
    fun cardTitle(): String? = delegate?.cardTitle()

    fun onDetach(context: Context) {
        delegate?.onDetach(context)
    }

    fun onDestroy(context: Context) {
        delegate?.onDestroy(context)
    }

    fun cardBackground(cardId: String?): GradientDrawable? {
        return delegate?.cardBackground(cardId)
    }

    fun isCardHidden(): Boolean = delegate?.isCardHidden() ?: false

    fun bindMenuItem(context: Context, card: MenuItemModel?) {
        delegate?.bindMenuItem(context, card)
    }

    fun onContextResumed(context: Context) {
        delegate?.onContextResumed(context)
    }

    fun setCardSelected(selected: Boolean) {
        delegate?.setCardSelected(selected)
    }

    fun resolveFlag(context: Context): Boolean = delegate?.resolveFlag(context) ?: false

    fun setInvoice(card: Card?, color: Int, invoice: InvoiceItemModel?) {
        // Only the invoice's position() is forwarded, not the invoice itself; a null invoice sends
        // 0.
        delegate?.setInvoice(card, color, invoice?.position() ?: 0)
    }

    fun hasValue(value: String): Boolean {
        return delegate?.hasValue(value) ?: false
    }

    fun menuItems(): List<MenuItemModel>? = delegate?.menuItems()

    fun onActivityPaused(activity: Activity) {
        delegate?.onActivityPaused(activity)
    }

    fun openCard(price: String, amount: Bundle) {
        delegate?.openCard(price, amount)
    }

    fun select(cardId: String?) {
        delegate?.select(cardId)
    }

    fun onAttach(context: Context) {
        delegate?.onAttach(context)
    }

    fun onActivityResumed(activity: Activity) {
        delegate?.onActivityResumed(activity)
    }

    /**
     * Defaults to false, so every menu item counts as disabled without a delegate.
     */
    fun isMenuEnabled(card: MenuItemModel): Boolean = delegate?.isMenuEnabled(card) ?: false
}
