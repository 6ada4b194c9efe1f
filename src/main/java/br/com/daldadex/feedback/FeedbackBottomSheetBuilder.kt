/*
 * Collects the settings for a feedback bottom sheet through chained setters, each storing its
 * value and returning the same builder. The properties are writable only through those setters,
 * and show hands the whole builder to FeedbackBottomSheetFactory to build the fragment. The
 * analytics model and listener are passed straight to AnalyticsHolder rather than kept on the
 * builder. Parceling keeps only a marker, so a restored builder starts from default values.
 */
package br.com.daldadex.feedback

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import br.com.daldadex.feedback.model.FeedbackBottomSheetItem
import br.com.daldadex.feedback.model.HelpFeedbackSuccessInfos
import common.AnalyticsHolder
import common.AnalyticsListener
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel
import common.FeedbackBottomSheetFactory
import common.FeedbackMask
import support.FragmentReplacer
import common.ScopeUtils

class FeedbackBottomSheetBuilder : BaseComponentBuilder<FeedbackBottomSheetBuilder>() {

    var cardSelected: String? = null
        private set

    var title: String? = null
        private set

    var items: List<FeedbackBottomSheetItem>? = null
        private set

    var successInfos: HelpFeedbackSuccessInfos? = null
        private set

    /**
     * Defaults to 1; setLimit stores any Int without a range check.
     */
    var limit = 1
        private set

    var sourcePageName: String = ""
        private set

    var mask: FeedbackMask? = null
        private set

    fun setCardSelected(cardSelected: String): FeedbackBottomSheetBuilder {
        this.cardSelected = cardSelected
        return this
    }

    fun setTitle(title: String): FeedbackBottomSheetBuilder {
        this.title = title
        return this
    }

    fun setItems(items: List<FeedbackBottomSheetItem>): FeedbackBottomSheetBuilder {
        this.items = items
        return this
    }

    fun setSuccessInfos(successInfos: HelpFeedbackSuccessInfos): FeedbackBottomSheetBuilder {
        this.successInfos = successInfos
        return this
    }

    fun setLimit(limit: Int): FeedbackBottomSheetBuilder {
        this.limit = limit
        return this
    }

    fun setSourcePageName(sourcePageName: String): FeedbackBottomSheetBuilder {
        this.sourcePageName = sourcePageName
        return this
    }

    fun setMask(mask: FeedbackMask): FeedbackBottomSheetBuilder {
        this.mask = mask
        return this
    }

    /**
     * The model is not held in a field, so it is not part of this builder's parcel state.
     */
    fun setAnalyticsModel(analyticsModel: AnalyticsModel): FeedbackBottomSheetBuilder {
        AnalyticsHolder.setModel(analyticsModel)
        return this
    }

    fun setAnalyticsListener(analyticsListener: AnalyticsListener): FeedbackBottomSheetBuilder {
        AnalyticsHolder.setListener(analyticsListener)
        return this
    }

    /**
     * super.show() runs first. The fragment is then built from this builder and placed in the
     * container, with safeLet wrapping the container id, fragment manager and items. Title,
     * success infos and mask are not part of that call.
     */
    override fun show() {
        super.show()
        ScopeUtils.safeLet(getContainerId(), getFragmentManager(), items) {
            FragmentReplacer.replace(
                getContainerId()!!,
                getFragmentManager()!!,
                FeedbackBottomSheetFactory.create(this) as Fragment
            )
        }
    }

    // Only a presence marker is written; the builder's values are not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class FeedbackCreator : Parcelable.Creator<FeedbackBottomSheetBuilder> {
        /**
         * A nonzero marker gives a fresh builder with limit 1, an empty sourcePageName and all
         * other properties null. A zero marker gives null.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackBottomSheetBuilder? =
            if (parcel.readInt() != 0) FeedbackBottomSheetBuilder() else null

        override fun newArray(size: Int): Array<FeedbackBottomSheetBuilder?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackBottomSheetBuilder> = FeedbackCreator()
    }
}
