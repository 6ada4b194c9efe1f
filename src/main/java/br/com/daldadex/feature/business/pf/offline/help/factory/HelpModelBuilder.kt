/*
 * Bundles up to five optional help-screen models so they can be passed through a Parcel. Each
 * model is written as an int presence flag, 1 or 0, followed by that model's own parcel data when
 * it is present. createFromParcel reads the same five slots in the same order, so the write and
 * read sequences must stay aligned.
 */
package br.com.daldadex.feature.business.pf.offline.help.factory

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.TopicsModel
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.WebViewModel
import br.com.daldadex.feature.business.pf.offline.help.commons.model.OfflineHelpModel

data class HelpModelBuilder(
        var offlineHelpModel: OfflineHelpModel? = null,
        val questionsModel: FrequentlyQuestionsModel? = null,
        val topicsModel: TopicsModel? = null,
        val webViewModel: WebViewModel? = null,
        var analyticsModel: AnalyticsModel? = null
) : Parcelable {

        /**
         * The field order is offlineHelpModel, questionsModel, topicsModel, webViewModel,
         * analyticsModel. For example, with only topicsModel set, the parcel holds 0, 0, 1, the
         * topics data, 0, 0. Adding, removing or reordering a field requires the same change in
         * createFromParcel, or every later read is shifted.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                offlineHelpModel
                        ?.also {
                                parcel.writeInt(1)
                                it.writeToParcel(parcel, 0)
                        } ?: parcel.writeInt(0)

                questionsModel
                        ?.also {
                                parcel.writeInt(1)
                                it.writeToParcel(parcel, 0)
                        } ?: parcel.writeInt(0)

                topicsModel
                        ?.also {
                                parcel.writeInt(1)
                                it.writeToParcel(parcel, 0)
                        } ?: parcel.writeInt(0)

                webViewModel
                        ?.also {
                                parcel.writeInt(1)
                                it.writeToParcel(parcel, 0)
                        } ?: parcel.writeInt(0)

                analyticsModel
                        ?.also {
                                parcel.writeInt(1)
                                it.writeToParcel(parcel, 0)
                        } ?: parcel.writeInt(0)
        }

        /**
         * Returns 0 to report that the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<HelpModelBuilder> {
                /**
                 * Each argument reads one flag and, when it is nonzero, hands off to that model's
                 * CREATOR. Kotlin evaluates arguments left to right, which keeps the reads in the
                 * order they were written.
                 */
                override fun createFromParcel(parcel: Parcel): HelpModelBuilder {
                        return HelpModelBuilder(
                                parcel.readInt().takeIf { it != 0 }?.let { OfflineHelpModel.CREATOR.createFromParcel(parcel) },
                                parcel.readInt().takeIf { it != 0 }?.let { FrequentlyQuestionsModel.CREATOR.createFromParcel(parcel) },
                                parcel.readInt().takeIf { it != 0 }?.let { TopicsModel.CREATOR.createFromParcel(parcel) },
                                parcel.readInt().takeIf { it != 0 }?.let { WebViewModel.CREATOR.createFromParcel(parcel) },
                                parcel.readInt().takeIf { it != 0 }?.let { AnalyticsModel.CREATOR.createFromParcel(parcel) }
                        )
                }

                /**
                 * Returns an array of the requested size filled with nulls, for the platform to
                 * fill in.
                 */
                override fun newArray(size: Int): Array<HelpModelBuilder?> {
                        return arrayOfNulls(size)
                }
        }
}
