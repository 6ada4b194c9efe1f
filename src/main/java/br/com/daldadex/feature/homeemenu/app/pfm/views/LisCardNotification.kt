/*
 * Inflates a notification card layout into this CardView and offers setters for the container
 * colour, message text and visibility, each returning this so calls can be chained. The inner
 * views are found by id through bindView delegates, which are read only when accessed, after init
 * has inflated the layout holding those ids.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import common.bindView

class LisCardNotification @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : androidx.cardview.widget.CardView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.new_lis_card_notification_mod,this)
        // The outer card is made transparent, so the visible colour comes from the inner
        // container.
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    /**
     * backgroundColor is a colour resource id, not a colour value; ContextCompat resolves it.
     */
    fun setContainerBackground(backgroundColor : Int) : LisCardNotification {
        this.lisCardNotificationContainer.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        return this
    }

    fun setMessage(message : String) : LisCardNotification {
        lisMessageNotification.text = message
        return this
    }

    fun setCardVisible(isVisible : Boolean) : LisCardNotification {
        if (isVisible) cardNotification.visibility = View.VISIBLE else cardNotification.visibility = View.GONE
        return this
    }

    private val cardNotification : CardView by bindView(R.id.lis_card_notification)
    private val lisCardNotificationContainer : ConstraintLayout by bindView(R.id.lis_card_notification_container)
    private val lisMessageNotification : TextView by bindView(R.id.lis_message_notification)

}
