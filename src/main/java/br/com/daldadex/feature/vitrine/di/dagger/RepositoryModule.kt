/*
 * Builds the repository-layer objects. An OpfBankListEmptyActivity instance comes from
 * BackendClient.api, and three providers wrap it in their own implementations. The
 * setArgs.GradientCard0 object feeds FeedbackBottomSheetItem.
 */
package br.com.daldadex.feature.vitrine.di.dagger

import javax.inject.Singleton
import o.FeedbackBottomSheetInfo
import o.FeedbackBottomSheetItem
import o.FeedbackBottomSheetOption
import o.HelpFeedbackSuccessInfos
import o.ITCategoryEvent
import o.BackendClient
import br.com.daldadex.features.banksopenfinance.commons.view.OpfBankListEmptyActivity
import o.getEventType
import o.getTimelineItem
import o.setArgs
import o.setItemCategory

class RepositoryModule {

    fun provideActivity(): OpfBankListEmptyActivity {
        return BackendClient.api(OpfBankListEmptyActivity::class.java)
    }

    @Singleton
    fun provideCard(): setArgs.GradientCard0 {
        return setArgs.GradientCard0
    }

    @Singleton
    fun provideItemCategory(sourceSaver: setArgs.GradientCard0): setItemCategory {
        return FeedbackBottomSheetItem(sourceSaver)
    }

    @Singleton
    fun provideEventType(apiServiceForever: OpfBankListEmptyActivity): getEventType {
        return HelpFeedbackSuccessInfos(apiServiceForever)
    }

    fun provideTimelineItem(apiServiceForever: OpfBankListEmptyActivity): getTimelineItem {
        return FeedbackBottomSheetInfo(apiServiceForever)
    }

    fun provideCategoryEvent(apiServiceForever: OpfBankListEmptyActivity): ITCategoryEvent {
        return FeedbackBottomSheetOption(apiServiceForever)
    }
}
