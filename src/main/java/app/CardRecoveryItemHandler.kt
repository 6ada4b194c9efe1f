/*
 * Implements RecoveryItemHandler for a card recovery item. It sets an arrow glyph on the item's
 * icon, applies the title and background colours through ItemViewStyle, and on selection starts
 * RecoveryActivity with the chosen Data and a theme value as intent extras.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.sdk.daldadex.com.br.passwordrecovery.data.model.Data
import android.sdk.daldadex.com.br.passwordrecovery.ui.custom.iconview.TextIconView
import android.sdk.daldadex.com.br.passwordrecovery.ui.recovery.RecoveryActivity
import android.view.View

class CardRecoveryItemHandler : RecoveryItemHandler {
    /**
     * When context is null, the safe call passes null to setText instead of reading the string
     * resource.
     */
    override fun bindIcon(itemView: View, context: Context?) {
        (itemView.findViewById<TextIconView>(R.id.text_icon_arrow)).setText(context?.getText(R.string.icon_arrow_right))
    }

    override fun openRecovery(context: Context, itemView: View, data: Data, theme: Int) {
        val recoveryIntent = Intent(context, RecoveryActivity::class.java)

        // The cast throws ClassCastException at runtime unless the Data instance implements
        // Parcelable.
        recoveryIntent.putExtra("ARGUMENT_SELECTED_CARD", data as Parcelable)
        recoveryIntent.putExtra("theme_intent", theme)
        context.startActivity(recoveryIntent)
    }

    override fun bind(itemView: View, context: Context, titleColor: Int, backgroundColor: Int) {
        ItemViewStyle.applyColors(itemView, titleColor, backgroundColor, context)
    }
}
