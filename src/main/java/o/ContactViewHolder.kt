/*
 * Draws one contact row with the name or nickname, an initials circle, a favorite icon and a
 * loading indicator. bind first hides loading, then sets the text, favorite icon, click handlers,
 * loading state and circle from the item. setListener must be called before any click is handled,
 * because the listener is lateinit. Tapping the favorite icon does not change the item. It sends
 * the opposite request, with the current adapterPosition, to the listener, and whoever receives it
 * updates the data.
 */
package o

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauCircleNameView
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView

class ContactViewHolder(
    view: View,
    private val context: Context
) : RecyclerView.ViewHolder(view) {

    private val nicknameView: AppCompatTextView =
        itemView.findViewById(R.id.adapter_contacts_nickname)

    private val favoriteIcon: AppCompatTextView =
        itemView.findViewById(R.id.adapter_contacts_favorite_icon)

    private val nameView: AppCompatTextView =
        itemView.findViewById(R.id.adapter_contacts_name)

    private val mainView: ConstraintLayout =
        itemView.findViewById(R.id.adapter_contacts_main_view)

    private val loadingView: ItauLoadingView =
        itemView.findViewById(R.id.adapter_contacts_loading)

    private val circleNameView: ItauCircleNameView =
        itemView.findViewById(R.id.adapter_contacts_circle_name_view)

    /**
     * Lateinit, so a click arriving before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: Listener

    init {
        // The icon shows glyphs taken from string resources, so it needs this font; it is loaded
        // once per holder, not on each bind.
        favoriteIcon.typeface = TypefaceUtils.loadItauFont(context.assets)
        favoriteIcon.setAutoAccessibility()
        mainView.setAutoAccessibility()
    }

    fun setListener(callback: Listener) {
        this.callback = callback
    }

    fun bind(item: ContactViewData) {
        loadingView.hideLoading()
        bindNickname(item)
        // Must run after bindNickname, because the icon's content description is built from the
        // text already in nameView.
        showFavoriteState(item.isFavorite)
        bindClicks(item)
        // Runs after the favorite icon is set: loading hides the icon, and content makes it
        // visible again.
        setLoading(item.showLoading)
        bindCircle(item)
    }

    private fun bindCircle(item: ContactViewData) {
        circleNameView.setHighlights(item.highlights)
        // The trimmed name is set first and is overwritten below only when a nickname exists.
        circleNameView.setWord(item.name.trim())

        // A nickname, when present, replaces the name in the circle
        if (item.nickname.isNotEmpty()) {
            circleNameView.setWord(item.nickname.trim())
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            showContent()
        }
    }

    private fun bindClicks(item: ContactViewData) {
        // The handlers are set again on every bind, so each one captures the item currently shown
        // rather than the one from a recycled row.
        mainView.bindSafeClick {
            notifyClick(this, item, it)
        }
        favoriteIcon.bindSafeClick {
            notifyFavorite(this, item, it)
        }
    }

    private fun notifyClick(
        holder: ContactViewHolder,
        item: ContactViewData,
        view: View
    ) {
        holder.callback.onClick(item)
    }

    private fun notifyFavorite(
        holder: ContactViewHolder,
        item: ContactViewData,
        view: View
    ) {
        // The choice follows the item's current flag: for example, isFavorite false sends
        // onFavorite and true sends onUnfavorite. The flag itself is left to the listener to
        // change.
        holder.toggleFavorite(item)
        holder.favoriteIcon.removeToggleAccessibility()
    }

    private fun toggleFavorite(item: ContactViewData) {
        if (!item.isFavorite) {
            requestFavorite(item)
        } else {
            requestUnfavorite(item)
        }
    }

    private fun requestFavorite(item: ContactViewData) {
        // adapterPosition is the row's current position in the adapter; the adapter saves it for
        // its later updates.
        callback.onFavorite(item, adapterPosition)
    }

    private fun requestUnfavorite(item: ContactViewData) {
        callback.onUnfavorite(item, adapterPosition)
    }

    private fun bindNickname(item: ContactViewData) {
        // The separate nickname view stays hidden; a nickname is shown inside nameView instead.
        nicknameView.visibility = View.GONE
        nameView.text = item.name.parseHtml()
        // A nickname, when present, is shown in place of the name
        if (item.nickname.isNotEmpty()) {
            nameView.text = item.nickname.parseHtml()
        }
    }

    private fun showFavoriteState(isFavorite: Boolean) {
        if (isFavorite) {
            showFavoriteIcon()
        } else {
            showUnfavoriteIcon()
        }
    }

    private fun showLoading() {
        loadingView.showLoading()
        favoriteIcon.visibility = View.GONE
    }

    private fun showContent() {
        loadingView.hideLoading()
        favoriteIcon.visibility = View.VISIBLE
    }

    private fun showFavoriteIcon() {
        // The description string is filled in with the displayed name, so it changes with the
        // nickname.
        setFavoriteIcon(
            R.string.module_grantee_ic_favorite,
            R.string.module_grantee_list_not_favorite_accessibility
        )
    }

    private fun showUnfavoriteIcon() {
        setFavoriteIcon(
            R.string.module_grantee_ic_favorite_outline,
            R.string.module_grantee_list_favorite_accessibility
        )
    }

    private fun setFavoriteIcon(
        @StringRes icon: Int,
        @StringRes description: Int
    ) {
        favoriteIcon.text = context.getString(icon)
        // Reads nameView.text, so the description uses the nickname when one is present, or the
        // name otherwise.
        favoriteIcon.contentDescription = context.getString(description, nameView.text.toString())
    }

    interface Listener {
        fun onClick(item: ContactViewData)

        fun onFavorite(
            item: ContactViewData,
            position: Int
        )

        fun onUnfavorite(
            item: ContactViewData,
            position: Int
        )
    }
}
