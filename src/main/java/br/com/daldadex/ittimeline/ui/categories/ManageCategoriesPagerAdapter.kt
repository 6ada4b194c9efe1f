/*
 * Supplies a ViewPager with one page per CategoriesCustomPagerEnum constant, in declaration order.
 * instantiateItem inflates the constant's layout and adds it to the container. destroyItem removes
 * that view, and getPageTitle resolves the constant's title. The page's root view doubles as its
 * key, compared by identity.
 */
package br.com.daldadex.ittimeline.ui.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class ManageCategoriesPagerAdapter(private val mContext: Context) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val customPagerEnum = CategoriesCustomPagerEnum.values()[position]
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is false, so the view is added explicitly below and can be returned as the
        // page key.
        val layout = inflater.inflate(customPagerEnum.layoutResId, collection, false) as ViewGroup
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {

        collection.removeView(view as View)
    }

    override fun getCount(): Int {

        return CategoriesCustomPagerEnum.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {

        val customPagerEnum = CategoriesCustomPagerEnum.values()[position]
        return mContext.getString(customPagerEnum.titleResId)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {

        return view === obj
    }
}
