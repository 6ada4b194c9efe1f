/*
 * Declares the click callbacks for a switch list screen and a fluent builder that gathers texts,
 * list properties, master switch properties and a title, then hands all four to
 * SwitchScreenContent.create. Both callbacks extend Parcelable, so implementations can be written
 * into a Parcel.
 */
package br.com.daldadex.pf.feature.switchlist

import android.os.Parcelable
import o.SwitchScreenItem
import o.SwitchScreenContent

class SwitchScreen {

    interface OnSwitchMasterClickListener:Parcelable {
        fun onMasterClick(enabled: Boolean, objects: ArrayList<SwitchScreenItem>)
    }

    interface OnSwitchItemClickListener:Parcelable {
        fun onItemClick(position: Int, objects: ArrayList<SwitchScreenItem>)
    }

    class SwitchScreenBuilder {
        /**
         * Empty strings, an empty list and null stand in for any with-call that is skipped, so
         * build always receives non-null values.
         */
        private var texts: SwitchScreenTexts = SwitchScreenTexts("", "", "")
        private var properties: SwitchScreenProperties = SwitchScreenProperties(arrayListOf(), null)
        private var masterProperties: MasterSwitchProperties =
            MasterSwitchProperties("", false, null)
        private var title: String = ""

        fun withTexts(texts: SwitchScreenTexts): SwitchScreenBuilder = apply { this.texts = texts }
        fun withProperties(properties: SwitchScreenProperties): SwitchScreenBuilder =
            apply { this.properties = properties }

        fun withMasterProperties(properties: MasterSwitchProperties): SwitchScreenBuilder =
            apply { this.masterProperties = properties }

        fun withTitle(title: String): SwitchScreenBuilder =
            apply { this.title = title }

        fun build(): SwitchScreenContent =
             SwitchScreenContent.create(texts, properties, masterProperties, title)
    }
}
