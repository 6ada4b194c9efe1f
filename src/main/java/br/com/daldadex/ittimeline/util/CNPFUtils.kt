/*
 * Supplies switchable behaviour through one overridable instance. A subclass is registered with
 * init, and getInstance hands it out. Without one, it falls back to a bare base object. In the
 * base object the boolean checks return false and the track and setActive calls only log errors.
 * The three colour getters throw NotImplementedException.
 */
package br.com.daldadex.ittimeline.util

import android.util.Log
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import org.apache.commons.lang3.NotImplementedException

/**
 * The protected constructor limits creation to subclasses and this class's own companion.
 */
open class CNPFUtils protected constructor() {

    companion object {

        private var sharedInstance: CNPFUtils? = null;
        fun init(instance: CNPFUtils) {
            sharedInstance = instance
        }

        fun getInstance(): CNPFUtils {
            // When init has not been called, a new base instance is built on each call and never
            // stored.
            return sharedInstance ?: CNPFUtils()
        }
    }

    open fun isFeatureActive(): Boolean {
        return false;
    }

    open fun isCategoryMyBusiness(category: ITCategory): Boolean {
        return false;
    }

    open fun isCategoryMyBusiness(category: ITCategoryChild): Boolean {
        return false;
    }

    open fun isCategoryActive(): Boolean {
        return false;
    }

    open fun shouldHideBalance(): Boolean {
        return false;
    }

    open fun trackDialogAccept() {
        Log.e("timeline_cnpf", "You should implement trackDialogAccept() method.")
    }

    open fun trackDialogClose() {
        Log.e("timeline_cnpf", "You should implement trackDialogClose() method.")
    }

    open fun setActive() {
        Log.e("timeline_cnpf", "You should implement setActive() method.")
    }

    /**
     * Callers must register a subclass that overrides this getter before asking for colours, or
     * NotImplementedException is thrown.
     */
    open fun getTextColor(): Int {
        throw NotImplementedException("You should implement getTextColor() method.")
    }

    open fun getSeletedTextColor(): Int {
        throw NotImplementedException("You should implement getSeletedTextColor() method.")
    }

    open fun getSelectedBackgroundColor(): Int {
        throw NotImplementedException("You should implement getSelectedBackgroundColor() method.")
    }
}
