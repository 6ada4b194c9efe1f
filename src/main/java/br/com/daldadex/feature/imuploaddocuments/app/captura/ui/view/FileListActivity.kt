/*
 * Holds nested helpers that are passed around as functions. Two factories wrap a possibly null
 * Context in an ItauSimpleItem. An owner producer is tied to an activity, and a loader resolves a
 * ViewModel through FenceApi, which can take such a producer as its owner source.
 */
package br.com.daldadex.feature.imuploaddocuments.app.captura.ui.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem
import common.ItemFactory
import o.ViewPagerCardListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceUpdateRequest
import o.FenceApi

class FileListActivity {

    private object SimpleItemFactory : ItemFactory<ItauSimpleItem?, Context?> {
        /**
         * Returns null without creating a view when the context is null; ItemCreator below behaves
         * identically.
         */
        override fun invoke(context: Context?):
                ItauSimpleItem? = context?.let(::ItauSimpleItem)
    }

    private object ItemCreator : ItemFactory<ItauSimpleItem?, Context?> {
        override fun invoke(context: Context?):
                ItauSimpleItem? = context?.let(::ItauSimpleItem)
    }

    class KeepHolder(private val activity: AppCompatActivity) : () -> ViewModelOwner {
        /**
         * The cast holds because AppCompatActivity implements ViewModelStoreOwner.
         */
        override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)
    }

    class ViewModelLoader(
        private val activity: AppCompatActivity,
        private val builder: FenceUpdateRequest.Builder?,
        private val ownerProducer: () -> ViewModelOwner,
        private val parametersProducer: (() -> Any?)?
    ) : () -> ViewModel {
        /**
         * Each call goes to FenceApi again with the fixed ViewPagerCardListView class and the
         * stored arguments; nothing is cached here.
         */
        override fun invoke(): ViewModel =
            FenceApi.getViewModel(activity, builder, ownerProducer, ViewPagerCardListView::class, parametersProducer)
    }
}
