/*
 * Card view that inflates its own layout, shows a description text and lists help items in a
 * RecyclerView. Setup adds a divider decoration once, while setItems may be called again, each
 * time swapping in a new HelpItemsAdapter that reports clicks through the given callback.
 */
package br.com.daldadex.feature.pix.central.features.home.custom

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView

import o.DrawableDivider as DrawableDividerDecoration
import support.IconResolver
import o.BiometryGenericErrorActivity as HelpItemsAdapter
import common.bindView
import br.com.daldadex.pf.R as PixCentralR

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or from XML.
 */
class HelpItemsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cardDescription: TorteTixTextView by bindView(
        PixCentralR.id.pix_central_help_card_items_description)

    private val cardItems: RecyclerView by bindView(
        PixCentralR.id.pix_central_help_card_items_list)

    /**
     * Inflation must come first, because setupDivider reads cardItems from the inflated layout.
     */
    init {
        inflate(context, PixCentralR.layout.pix_central_help_card_items, this)

        setupDivider()
    }

    fun setDescription(description: String) {
        cardDescription.text = description
    }

    /**
     * Each call replaces the adapter, so earlier items and the earlier callback are dropped.
     */
    fun setItems(items: List<PixCentralItemsModel>, callback: (String?, String) -> Unit)
    {
        cardItems.apply {
            // A single item is not announced as a list
            if (items.size < 2) {
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            adapter = HelpItemsAdapter(callback)
                .apply { setItems(items) }
        }
    }

    /**
     * If IconResolver returns null for the divider drawable, the safe calls stop and the list gets
     * no divider.
     */
    private fun setupDivider() {
        cardItems
            .context
                .let {
                    IconResolver
                        .resolve(it, PixCentralR.drawable.drawable_pix_central_divider)
                }
            ?.let {
                DrawableDividerDecoration(it, false, false)
            }
                ?.also {
                    cardItems.addItemDecoration(it)
                }

    }

}
