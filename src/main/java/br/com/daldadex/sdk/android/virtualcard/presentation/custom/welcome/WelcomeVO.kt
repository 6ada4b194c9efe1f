/*
 * Holds the display settings for a welcome screen, with chainable setters that each assign one
 * property and return the same instance.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.custom.welcome

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Every property has a default, so an instance built with no arguments has no background color or
 * image, empty texts and labels, and FIT_CENTER scaling.
 */
class WelcomeVO(
    var backgroundColor: Int? = null,
    var imageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    var image: Drawable? = null,
    var title: String = "",
    var description: String = "",
    var backButtonTitle: String = "",
    var nextButtonTitle: String = "",
    var okButtonTitle: String = ""
) {

    /**
     * A null argument is stored as given, clearing any color set earlier.
     */
    fun backgroundColor(color: Int?) = apply {
        this.backgroundColor = color
    }

    fun withImage(image: Drawable?) = apply {
        this.image = image
    }

    fun withTitle(title: String) = apply {
        this.title = title
    }

    fun withImageScaleType(scaleType: ImageView.ScaleType) = apply {
        this.imageScaleType = scaleType
    }

    fun withDescription(description: String) = apply {
        this.description = description
    }

    /**
     * Only the label text is kept here; the class holds no click behavior for any button.
     */
    fun backButton(title: String) = apply {
        this.backButtonTitle = title
    }

    fun nextButton(title: String) = apply {
        this.nextButtonTitle = title
    }

    fun okButton(title: String) = apply {
        this.okButtonTitle = title
    }
}
