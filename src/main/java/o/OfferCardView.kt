/*
 * Collects card settings through a chained Builder, which either makes an OfferCardView with
 * build() or copies the values into shared objects with dispatch(). Of the stored values, the
 * built instance uses only its context, in openClickToHuman(), to start ClickToHumanActivity.
 * dispatch() reads the builder's fields at the moment it runs, so every setter must be called
 * first. It returns the same builder, so build() can follow in the same chain. The two paths are
 * independent: building does not dispatch, and dispatching does not build.
 */
package o

import android.content.Context
import android.content.Intent
import br.com.daldadex.sdk.android.clicktohuman.presentation.clicktohuman.view.ClickToHumanActivity

/**
 * The constructor is private, so instances come only from Builder.build(). Every value is
 * nullable, and an unset builder field arrives here as null.
 */
class OfferCardView private constructor(
    private val header: String?,
    private val title: String?,
    private val description: String?,
    private val accentColor: String?,
    private val iconRes: Int?,
    private val badgeRes: Int?,
    private val extra: String?,
    private val ctaLabel: String?,
    private val secondaryLabel: String?,
    private val linkLabel: String?,
    private val footerText: String?,
    private val image: CardImage?,
    private val tag: String?,
    private val subtitle: String?,
    private val hint: String?,
    private val buttonLabel: String?,
    private val enabled: Boolean?,
    private val callback: Callback?,
    private var caption: String?,
    private var context: Context?,
    private var listener: ActionListener?,
    private var statusListener: StatusListener?,
    private var visible: Boolean?,
    private var colorRes: Int?,
    private var footer: String?,
    private var dismissible: Boolean?,
) {

    /**
     * With a null context this returns without doing anything and throws nothing.
     */
    fun openClickToHuman() {
        context?.let {
            // The Intent takes the application context only to name the target component, but it
            // is started from the stored context itself.
            it.startActivity(Intent(it.applicationContext, ClickToHumanActivity::class.java))
        }
    }

    /**
     * Can be handed to OfferCardSettings through dispatch(). This file never calls onCallback
     * itself.
     */
    interface Callback {
        fun onCallback()
    }

    /**
     * Receives an OfferEvent. In the shown code it is stored and, when non-null, passed to
     * OfferCardSettings by dispatch().
     */
    interface ActionListener {
        fun onAction(offer: OfferEvent)
    }

    /**
     * Handled like ActionListener, but the callback receives a MenuHeaderTitle.
     */
    interface StatusListener {
        fun onStatus(menuTitle: MenuHeaderTitle)
    }

    /**
     * Every field defaults to null. A value can therefore also be given as a named constructor
     * argument instead of through a setter.
     */
    class Builder(
        private var header: String? = null,
        private var title: String? = null,
        private var description: String? = null,
        private var accentColor: String? = null,
        private var iconRes: Int? = null,
        private var badgeRes: Int? = null,
        private var context: Context? = null,
        private var caption: String? = null,
        private var extra: String? = null,
        private var ctaLabel: String? = null,
        private var secondaryLabel: String? = null,
        private var linkLabel: String? = null,
        private var footerText: String? = null,
        private var image: CardImage? = null,
        private var tag: String? = null,
        private var subtitle: String? = null,
        private var hint: String? = null,
        private var buttonLabel: String? = null,
        private var enabled: Boolean? = null,
        private var callback: Callback? = null,
        private var listener: ActionListener? = null,
        private var statusListener: StatusListener? = null,
        private var visible: Boolean? = null,
        private var colorRes: Int? = null,
        private var footer: String? = null,
        private var dismissible: Boolean? = null,
    ) {
        /**
         * Each setter assigns its field and returns the same builder through apply, so calls
         * chain. A later call for the same field replaces the earlier value.
         */
        fun setContext(context: Context?) = apply { this.context = context }
        fun setCaption(values: String?) = apply { this.caption = values }
        fun setExtra(asBinder: String?) = apply { this.extra = asBinder }
        fun setBadgeRes(value: Int?) = apply { this.badgeRes = value }
        fun setIconRes(value : Int?) = apply { this.iconRes = value }
        fun setTitle(cancel: String?) = apply { this.title = cancel }
        fun setDescription(s: String?) = apply { this.description = s }
        fun setAccentColor(valueOf: String?) = apply { this.accentColor = valueOf }
        fun setHeader(s: String?) = apply { this.header = s }
        fun setDismissible(b: Boolean?) = apply { this.dismissible = b }
        fun setFooter(s: String?) = apply { this.footer = s }
        /**
         * Unlike the other setters, this one takes a non-null CardImage. Because of that, the
         * image field cannot be set back to null once it has been set.
         */
        fun setImage(asInterface: CardImage) = apply { this.image = asInterface }
        fun setButtonLabel(notify: String?) = apply {
            this.buttonLabel = notify
        }
        fun setCallback(data: Callback?) = apply { this.callback = data }
        fun setEnabled(b: Boolean?) = apply { this.enabled = b }
        fun setListener(setTextAccentColor: ActionListener?) = apply { this.listener = setTextAccentColor }
        fun setStatusListener(selected: StatusListener?) = apply { this.statusListener = selected }
        fun setColorRes(integer: Int?) = apply { this.colorRes = integer }
        fun setVisible(b: Boolean?) = apply { this.visible = b }
        fun setHint(s: String?) = apply { this.hint = s }

        fun setSubtitle(s: String?) = apply { this.subtitle = s }

        fun setFooterText(s: String?) = apply { this.footerText = s }
        fun setLinkLabel(s: String?) = apply { this.linkLabel = s }
        fun setSecondaryLabel(s: String?) = apply { this.secondaryLabel = s }

        /**
         * Copies the current field values into a new instance and has no other effect. To update
         * the shared objects, call dispatch() as well.
         */
        fun build() = OfferCardView(
            header = header,
            title = title,
            description = description,
            accentColor = accentColor,
            iconRes = iconRes,
            badgeRes = badgeRes,
            context = context,
            caption = caption,
            extra = extra,
            ctaLabel = ctaLabel,
            secondaryLabel = secondaryLabel,
            linkLabel = linkLabel,
            footerText = footerText,
            image = image,
            tag = tag,
            subtitle = subtitle,
            hint = hint,
            buttonLabel = buttonLabel,
            enabled = enabled,
            callback = callback,
            listener = listener,
            statusListener = statusListener,
            visible = visible,
            colorRes = colorRes,
            footer = footer,
            dismissible = dismissible,
        )

        // Pushes the configured values to the shared holders.
        fun dispatch(): Builder = this.also { builder ->
            builder.caption?.let { OfferCardSettings.setCaption(it) }
            // The eight let calls guard their targets: a null field is not sent to
            // OfferCardSettings, so whatever that object held from an earlier dispatch stays in
            // place.
            builder.extra?.let { OfferCardSettings.setExtra(it) }
            builder.callback?.let { OfferCardSettings.setCallback(it) }
            builder.enabled?.let { OfferCardSettings.setEnabled(it) }
            builder.image?.let { OfferCardSettings.setImage(it) }
            builder.visible?.let { OfferCardSettings.setVisible(it) }
            builder.listener?.let { OfferCardSettings.setListener(it) }
            builder.statusListener?.let { OfferCardSettings.setStatusListener(it) }
            // These seven values, and the ones sent below to SwipeListItem and StaticCardView_,
            // are passed without null checks. Any of them may be null when it arrives.
            StatusiTokenAppCardView.setLabels(
                builder.secondaryLabel,
                builder.ctaLabel,
                builder.linkLabel,
                builder.footerText,
                builder.buttonLabel,
                builder.footer,
                builder.dismissible,
            )

            // apply makes SwipeListItem the receiver for this block. The six calls are made on
            // that object, not on the builder's own setters with the same names.
            SwipeListItem.apply {
                setHeader(builder.header)
                setDescription(builder.description)
                setTitle(builder.title)
                setIconRes(builder.iconRes)
                setBadgeRes(builder.badgeRes)
                setAccentColor(builder.accentColor)
            }

            // subtitle and hint are sent together in one call, and colorRes is sent separately
            // after them.
            StaticCardView_.setSubtitleAndHint(builder.subtitle, builder.hint)
            StaticCardView_.setColorRes(builder.colorRes)
        }
    }
}
