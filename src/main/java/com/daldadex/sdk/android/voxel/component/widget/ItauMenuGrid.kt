package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.daldadex.sdk.android.voxel.component.adapter.ItauMenuAdapter
import support.ElevationItemDecoration
import o.SpacingItemDecoration
import support.MenuItem
import support.R

/**
 * A custom view used for displaying a menu with a [StaggeredGridLayoutManager].
 * In order to use it, you need to set up one or more [MenuItem] objects containing
 * information and then provide them to the [ItauMenuGrid] using the [setItems] function.
 * The [setListener] should be used for listening for click events.
 *
 * The menu grid can be used by default, using the "special column" logic that gives every
 * fourth item, starting from the third, a different span type. In order to disable this logic,
 * you need to set the itau_useGridLayoutDefault attribute or the equivalent
 * [setUseGridLayoutDefault] function to false.
 */
class ItauMenuGrid @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var menu: RecyclerView
    private var listener: MenuListener? = null
    private var useGridLayoutDefault: Boolean = true

    init {
        View.inflate(context, R.layout.itau_menu_grid, this)
        menu = findViewById(R.id.itau_recyclerview_menu)

        val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.ItauMenuGrid,
                defStyleAttr,
                0
        )

        setup(array)
        setupRecyclerView()
        displayMenuInEditMode()
    }

    fun setUseGridLayoutDefault(useGridLayoutDefault: Boolean) {
        this.useGridLayoutDefault = useGridLayoutDefault
    }

    fun setListener(listener: MenuListener): ItauMenuGrid {
        this.listener = listener
        return this
    }

    fun setItems(items: List<MenuItem>) {
        performGridLayoutDefault(items)
        val adapter = ItauMenuAdapter().setOnItemClickListener {
            listener?.onItemClick(it)
        }

        adapter.setItems(items)
        menu.adapter = adapter
        setAccessibility(items.size)
    }

    private fun setup(typedArray: TypedArray) {
        useGridLayoutDefault = typedArray.getBoolean(R.styleable.ItauMenuGrid_itau_useGridLayoutDefault, true)
    }

    private fun setupRecyclerView() {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        menu.layoutManager = manager
        menu.addItemDecoration(SpacingItemDecoration(menu, R.dimen.itau_margin_default))
        menu.addItemDecoration(ElevationItemDecoration(context, R.dimen.itau_elevation_small))
    }

    private fun setAccessibility(number: Int) {
        val resources = resources
        contentDescription = resources.getString(R.string.menu_grid_accessibility, number.toString())
    }

    private fun displayMenuInEditMode() {
        if (!isInEditMode) {
            return
        }

        val resources = resources
        val string = resources.getString(R.string.itau_ic_advance)

        setItems(listOf(
                MenuItem().setIcon(string).setTitle("item 1").setBadgeCount(1),
                MenuItem().setIcon(string).setTitle("item 2").setBadgeCount(0),
                MenuItem().setIcon(string).setTitle("item 3").setBadgeCount(0),
                MenuItem().setIcon(string).setTitle("item 4").setBadgeCount(0),
                MenuItem().setIcon(string).setTitle("item 5").setBadgeCount(0),
                MenuItem().setIcon(string).setTitle("item 6").setBadgeCount(0),
                MenuItem().setIcon(string).setTitle("item 7").setBadgeCount(0),
                MenuItem().setIcon(string).setTitle("item 8").setBadgeCount(0)
        ))
    }

    private fun performGridLayoutDefault(items: List<MenuItem>) {
        if (!useGridLayoutDefault) {
            return
        }

        // every fourth item, starting at index 2, gets span type 1; all others get 0
        var specialColumn = 2
        items.forEachIndexed { index, it ->
            if (index == specialColumn) {
                specialColumn += 4
                it.setSpanType(1)
            } else {
                it.setSpanType(0)
            }
        }
    }

    interface MenuListener {
        fun onItemClick(item: MenuItem)
    }
}
