/*
 * Wraps an optional delegate, fetched once when the object is first initialized, so callers can
 * reach host features without checking for it; the recovery value is kept locally rather than
 * passed to the delegate.
 */
package app

import android.content.Context
import android.graphics.Typeface
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

/**
 * Forwards calls to the delegate obtained from [HostDelegateProvider].
 * Every call is a no-op, or returns null or an empty value, when no delegate is registered.
 */
object HostBridge {
    /**
     * Set only in init; since nothing here reassigns it, a null delegate keeps every forwarding
     * call inert for the object's whole lifetime.
     */
    private var pager: HostDelegate? = null
    /**
     * Stored on this object, not in the delegate, so it is kept whether or not a delegate exists;
     * recovery() reads it back.
     */
    private var savedRecovery: HostState.Recovery? = null

    init {
        pager = HostDelegateProvider.snackbarDelegate()
    }

    fun show(function: String, id: String) {
        pager?.show(function, id)
    }

    fun title(): String? = pager?.title()

    fun typeface(context: Context, name: String?): Typeface? = pager?.typeface(context, name)

    fun message(): String? = pager?.message()

    fun icon(): String? = pager?.icon()

    fun label(): String? = pager?.label()

    fun context(): Context? = pager?.context()

    fun setTitle(title: String) {
        pager?.setTitle(title)
    }

    fun action(): String? = pager?.action()

    fun setDismissible(dismissible: Boolean) {
        pager?.setDismissible(dismissible)
    }

    fun dismiss() {
        pager?.dismiss()
    }

    fun items(): List<MenuItemModel> = pager?.items() ?: emptyList<MenuItemModel>()

    fun setRecovery(recovery: HostState.Recovery?) {
        savedRecovery = recovery
    }

    fun recovery(): HostState.Recovery? = savedRecovery

    /**
     * Returns the ActionResult object only after delegate.recovery() has run, so null tells the
     * caller that nothing was triggered.
     */
    fun recoveryAction(): ActionResult? {
        val delegate = pager ?: return null
        delegate.recovery()
        return ActionResult
    }

    fun iconAction(): ActionResult? {
        val delegate = pager ?: return null
        delegate.hide()
        return ActionResult
    }

    fun isKeyEnabled(key: String): Boolean = pager?.isKeyEnabled(key) ?: false

    fun setMessage(key: String) {
        pager?.setMessage(key)
    }
}
