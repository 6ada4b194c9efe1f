/*
 * Shows AppItem rows in a RecyclerView and reports row taps to an AppClickListener. setItems
 * replaces the list and redraws it. setClickListener must run before any row is bound, because
 * onBindViewHolder passes the lateinit callback to AppViewHolder.bind. Each bind asks
 * PackageManager whether the item's package is present, and that answer picks the open or install
 * labels and callback.
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.res.ResourcesCompat

class AppsAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems copies the given elements in, so later edits to the caller's list need another
     * setItems call to show up.
     */
    private val items: MutableList<AppItem> = mutableListOf()

    /**
     * Binding a row before setClickListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: AppClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and viewType is
        // unused since every row shares one layout.
        return AppViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_apps_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AppViewHolder).bind(items[position], context, callback)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(apps: List<AppItem>) {
        items.clear()
        items.addAll(apps)
        // Rebinds every visible row, which also re-runs the installed check for each of them.
        notifyDataSetChanged()
    }

    fun setClickListener(callback: AppClickListener) {
        this.callback = callback
    }

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up and the row's click listener is set again on each bind, so a
         * recycled row does not keep the previous item's action.
         */
        fun bind(item: AppItem, context: Context, listener: AppClickListener) {
            val icon = itemView.findViewById<AppCompatImageView>(R.id.adapter_itau_applications_icon)
            val name = itemView.findViewById<AppCompatTextView>(R.id.adapter_itau_applications_app_name)
            val status = itemView.findViewById<AppCompatTextView>(R.id.adapter_itau_applications_status)
            val action = itemView.findViewById<AppCompatTextView>(R.id.adapter_itau_applications_installed)
            val mainLayout = itemView.findViewById<ConstraintLayout>(R.id.adapter_itau_applications_main_view)

            name.text = context.getString(item.nameRes)
            icon.setImageDrawable(loadIcon(context, item.iconRes))

            // Both branches pass the resolved package and name strings to the listener, not the
            // resource ids.
            if (isInstalled(context, item.packageRes)) {
                status.text = SpannableString(context.getString(R.string.module_offline_help_installed))
                action.text = context.getString(R.string.module_offline_help_open)

                ViewListeners.setOnClickListener(mainLayout) {
                    listener.onOpenClick(
                        context.getString(item.packageRes),
                        context.getString(item.nameRes))
                }
            } else {
                status.text = context.getString(R.string.module_offline_help_free)
                action.text = context.getString(R.string.module_offline_help_install)

                ViewListeners.setOnClickListener(mainLayout) {
                    listener.onInstallClick(
                        context.getString(item.packageRes),
                        context.getString(item.nameRes))
                }
            }

            // Assigns the flag rather than ORing it in, which clears any other paint flags on the
            // view.
            action.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // Runs after the text is set, so it scans the current label.
            Linkify.addLinks(action, Linkify.ALL)
        }

        private fun loadIcon(context: Context, iconRes: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, iconRes, null)
        }

        /**
         * If getPackageInfo throws NameNotFoundException, the package named by the string resource
         * is treated as not installed.
         */
        private fun isInstalled(context: Context, packageRes: Int): Boolean {
            val pm = context.packageManager
            return try {
                pm.getPackageInfo(context.getString(packageRes), PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    interface AppClickListener {
        fun onOpenClick(packageName: String, name: String)
        fun onInstallClick(packageName: String, name: String)
    }
}
