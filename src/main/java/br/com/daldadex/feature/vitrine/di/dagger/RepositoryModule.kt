package br.com.daldadex.feature.vitrine.di.dagger

import o.DeviceManufacturerCollector
import o.FeedbackBottomSheetInfo
import o.FeedbackBottomSheetItem
import o.FeedbackBottomSheetOption
import o.HelpFeedbackSuccessInfos
import o.ITCategoryEvent
import o.InterBankItemView_
import br.com.daldadex.features.banksopenfinance.commons.view.OpfBankListEmptyActivity
import o.getEventType
import o.getTimelineItem
import o.setArgs
import o.setItemCategory

class RepositoryModule {

    fun provideActivity(): OpfBankListEmptyActivity {
        return InterBankItemView_.CardSelected(OpfBankListEmptyActivity::class.java)
    }

    @DeviceManufacturerCollector
    fun provideCard(): setArgs.GradientCard0 {
        return setArgs.GradientCard0
    }

    @DeviceManufacturerCollector
    fun provideItemCategory(sourceSaver: setArgs.GradientCard0): setItemCategory {
        return FeedbackBottomSheetItem(sourceSaver)
    }

    @DeviceManufacturerCollector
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
