package com.daldadex.sdk.android.voxel.component.model

/**
 * The data of one simple list item: its label, an id that the screen gives it, and the icon shown
 * on its right. The with* setters return this item, for chaining.
 */
class ItauSimpleItemVO {

    var id: String = ""
        private set

    var label: String = ""
        private set

    var rightIcon: String? = null
        private set

    fun withId(id: String): ItauSimpleItemVO = apply { this.id = id }

    fun withLabel(label: String): ItauSimpleItemVO = apply { this.label = label }

    fun withRightIcon(rightIcon: String): ItauSimpleItemVO = apply { this.rightIcon = rightIcon }
}
