/*
 * Makes each GraphicBarItem added as a child follow the bar's orientation. Every addView overload
 * delegates to RelativeLayout and then passes the child to applyOrientation, and other kinds of
 * children are added untouched. The orientation comes from orientationMode, which starts as
 * HORIZONTAL.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import br.com.daldadex.pf.feature.pfm.view.GraphicBarItem

open class GraphicBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var orientationMode = HORIZONTAL

    override fun addView(child: View) {
        super.addView(child)
        applyOrientation(child)
    }

    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        applyOrientation(child)
    }

    override fun addView(child: View, width: Int, height: Int) {
        super.addView(child, width, height)
        applyOrientation(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        applyOrientation(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        applyOrientation(child)
    }

    /**
     * Runs after super.addView, so the child already carries RelativeLayout.LayoutParams for the
     * cast. In HORIZONTAL mode the item is pinned to the parent's top and the bottom rule is
     * cleared (-1 sets a rule, 0 removes it). Any other mode pins it to the bottom instead, so
     * switching modes never leaves both rules set.
     */
    private fun applyOrientation(v: View) {
        if ( v is GraphicBarItem) {
            val lp: LayoutParams = v.layoutParams as LayoutParams
            when (orientationMode) {
                HORIZONTAL -> {
                    lp.addRule(ALIGN_PARENT_TOP, -1)
                    lp.addRule(ALIGN_PARENT_BOTTOM, 0)
                    v.setOrientation(GraphicBarItem.Orientation.HORIZONTAL)
                }
                else -> {
                    lp.addRule(ALIGN_PARENT_TOP, 0)
                    lp.addRule(ALIGN_PARENT_BOTTOM, -1)
                    v.setOrientation(GraphicBarItem.Orientation.VERTICAL)
                }
            }

        }
    }

    companion object {
        private const val HORIZONTAL = 0
    }
}
