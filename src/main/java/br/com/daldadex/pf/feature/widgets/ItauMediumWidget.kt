/*
 * A home-screen widget provider. onUpdate chooses between two layouts by comparing a decoded name
 * with BankSegment.PERSONNALITE.code(), then gives three buttons click PendingIntents from
 * WidgetActions. onReceive passes every intent and its action to WidgetActions. The views live in
 * an instance field, so buildViews must run before the click bindings. Companion counters keyA and
 * phase are updated on most paths, and their parity chooses branches.
 */
package br.com.daldadex.pf.feature.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import android.widget.RemoteViews

import common.BankSegment
import support.PairCipher
import o.CharCipher
import common.WidgetActions

/**
 * Implementation of App Widget functionality.
 */
class ItauMediumWidget : AppWidgetProvider() {

    public override fun onReceive(context: Context, intent: Intent?) {
        // keyA and phase are companion fields, so every instance of this provider in the process
        // shares them.
        phase = (keyA + 29) % 128
        super.onReceive(context, intent)
        WidgetActions.handleIntent(intent, context)
        // A null intent still reaches handleAction, with a null action, and the method then
        // returns early.
        if (intent == null) {
            WidgetActions.handleAction(null, context)
            return
        }
        val action = intent.action
        phase = (keyA + 15) % 128

        WidgetActions.handleAction(action, context)
    }

    public override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        phase = (keyA + 57) % 128
        val pkgName = context.packageName

        // setClickIntent reads the lateinit remoteViews, so swapping these two calls would throw
        // UninitializedPropertyAccessException.
        remoteViews = buildViews(pkgName)
        updateWidgets(context, appWidgetManager)
        val step = keyA + 89
        phase = step % 128
        if (step % 2 != 0) {
            (null as ItauMediumWidget?)!!.hashCode()
        }
    }

    private fun buildViews(pkgName: String): RemoteViews {
        val step = keyA + 59
        phase = step % 128
        // Parity of keyA + 59 picks the length given to decodeB. With the initial keyA of 1, step
        // is 60, which is even, so the second branch runs with length 0 + 12 = 12, because
        // MeasureSpec.getSize(0) is 0.
        val name = if (step % 2 != 0) {
            decodeB(charArrayOf(), 56 ushr View.MeasureSpec.getSize(0)).intern()
        } else {
            decodeB(charArrayOf(), View.MeasureSpec.getSize(0) + 12).intern()
        }
        // Only a match with the segment code selects widget_itau_medium_2, and any other name gets
        // widget_itau_medium.
        val views = if (name == BankSegment.PERSONNALITE.code()) {
            RemoteViews(pkgName, R.layout.widget_itau_medium_2)
        } else {
            RemoteViews(pkgName, R.layout.widget_itau_medium)
        }
        phase = (keyA + 49) % 128

        return views
    }

    private fun updateWidgets(context: Context, manager: AppWidgetManager) {
        phase = (keyA + 67) % 128
        // Each call binds one button and pushes the views at once, so the widget is updated three
        // times, once per button.
        manager.setClickIntent(context, decodeB(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 40).intern(), R.id.button_3)
        manager.setClickIntent(context, decodeA(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L)).intern(), R.id.button_1)
        manager.setClickIntent(context, decodeA(charArrayOf(), TextUtils.getOffsetAfter("", 0)).intern(), R.id.button_2)
        val step = phase + 51
        // keyA is reassigned from phase here, which changes the parity seen by the next onUpdate
        // or onReceive.
        keyA = step % 128
        if (step % 2 == 0) {
            (null as ItauMediumWidget?)!!.hashCode()
        }
    }

    private fun AppWidgetManager.setClickIntent(context: Context, key: String, id: Int) {
        val step = keyA + 99
        phase = step % 128
        if (step % 2 == 0) {
            // Both branches store the same WidgetActions.ofAppWidgetId result in the shared
            // pendingIntent field, and it is read back just below.
            pendingIntent = WidgetActions.ofAppWidgetId(context, ItauMediumWidget::class.java, key)
        } else {
            pendingIntent = WidgetActions.ofAppWidgetId(context, ItauMediumWidget::class.java, key)
            (null as Array<Any>?)!!.size
        }

        val views = remoteViews
        val intent = pendingIntent
        keyA = (phase + 31) % 128
        views.setOnClickPendingIntent(id, intent)
        registerForConfigChanges(context)
    }

    private fun AppWidgetManager.registerForConfigChanges(context: Context) {
        val name = ComponentName(context, ItauMediumWidget::class.java)

        // Updating by ComponentName replaces the views of every placed instance of this provider,
        // not one appWidgetId.
        updateAppWidget(name, remoteViews)
    }

    /**
     * Holds the most recently built click intent, which is overwritten for each button.
     */
    private lateinit var pendingIntent: PendingIntent
    /**
     * Assigned in onUpdate and reused by every click binding.
     */
    private lateinit var remoteViews: RemoteViews

    companion object {

        private var keyD: Char = '\uf15f'
        /**
         * seed feeds CharCipher.decode and also the position-dependent mix in decodeA.
         */
        private var seed: Long = -7059496308440682106L
        private var keyF: Char = '\u748e'
        private var keyC: Char = '\u6356'
        private var keyE: Char = '\uddd2'

        // Obfuscation counters; their parity selects the branches taken in this class.
        private var keyA: Int = 1
        private var phase: Int = 0

        // Decodes an embedded string two chars at a time with the four char keys.
        private fun decodeB(s: CharArray, length: Int): String {
            val res = CharArray(s.size)
            val intermediate = CharArray(2)
            // The loop reads s[i + 1], so s is expected to have an even length.
            for (i in s.indices step 2) {
                keyA = (phase + 5) % 128
                intermediate[0] = s[i]
                intermediate[1] = s[i + 1]
                PairCipher.decrypt(intermediate, keyF, keyD, keyE, keyC)
                res[i] = intermediate[0]
                res[i + 1] = intermediate[1]
                phase = (keyA + 21) % 128
            }
            // length must not exceed s.size, since res has exactly that size.
            return String(res, 0, length)
        }

        // Decodes an embedded string with the seed; the first four chars are dropped from the result.
        private fun decodeA(s: CharArray, keyB: Int): String {
            val step = keyA + 117
            phase = step % 128
            val data: CharArray
            var i: Int
            // Parity of keyA + 117 sets where mixing starts. With keyA at 1, step is 118, which is
            // even, so mixing starts at 4.
            if (step % 2 == 0) {
                data = CharCipher.decode(seed, s, keyB)
                i = 4
            } else {
                data = CharCipher.decode(seed, s, keyB)
                i = 2
            }

            while (i < data.size) {
                phase = (keyA + 9) % 128
                // Char i is XORed with one of the first four chars (i % 4) and with (i - 4) *
                // seed, then cut to 16 bits by toChar. For example, i = 5 mixes in data[1] and
                // seed once.
                data[i] = (data[i].code.toLong() xor data[i % 4].code.toLong() xor ((i - 4) * seed)).toInt().toChar()
                i++
                phase = (keyA + 53) % 128
            }
            // data must hold at least four chars, or the String constructor throws.
            return String(data, 4, data.size - 4)
        }
    }
}
