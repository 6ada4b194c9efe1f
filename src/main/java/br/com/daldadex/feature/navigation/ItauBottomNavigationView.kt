package br.com.daldadex.feature.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The app's bottom navigation bar. The screen that shows it hands it its activity, the customer's
 * segment and how it navigates: whether the navigation button shows, and whether leaving through
 * it clears the back stack.
 */
class ItauBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private var hostActivity: AppCompatActivity? = null
    private var segment: String? = null
    private var showNavigationButton = false
    private var clearStack = false

    fun setActivity(activity: AppCompatActivity) {
        hostActivity = activity
    }

    fun setTheme(segment: String) {
        this.segment = segment
    }

    fun setShowNavigationButton(show: Boolean) {
        showNavigationButton = show
    }

    fun setClearStack(clear: Boolean) {
        clearStack = clear
    }

    /** Marks the item of this id as the selected one; a null id or an id not in the menu changes nothing. */
    fun setSelectedItem(@IdRes itemId: Int?) {
        if (itemId != null && menu.findItem(itemId) != null) {
            selectedItemId = itemId
        }
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Enables or disables the bar and each of its items. */
    fun setNavigationEnabled(enabled: Boolean) {
        isEnabled = enabled
        for (index in 0 until menu.size()) {
            menu.getItem(index).isEnabled = enabled
        }
    }
}
