/*
 * Configures an FAQ question load-error screen with two counts and an error click listener, then
 * shows it by passing this builder to the load-error fragment. Each setter stores its value and
 * returns the builder for chaining. The show method defers the fragment replacement to a callback
 * registered with the update registry, which needs containerId and fragmentManager set when it
 * fires.
 */
package br.com.daldadex.faq.question

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import support.FragmentReplacer
import app.FaqQuestionsLoadErrorFragment
import common.QuestionErrorClickListener
import common.UpdateRegistry

class FaqQuestionsLoadErrorBuilder : BaseComponentBuilder<FaqQuestionsLoadErrorBuilder>() {
    /**
     * Both counts start at 2, and the setters store any Int unchecked, including zero or negative
     * values.
     */
    var firstCount = 2
        private set

    var secondCount = 2
        private set

    var clickListener: QuestionErrorClickListener? = null
        private set

    fun firstCount(count: Int): FaqQuestionsLoadErrorBuilder {
        firstCount = count
        return this
    }

    fun secondCount(count: Int): FaqQuestionsLoadErrorBuilder {
        secondCount = count
        return this
    }

    fun clickListener(clickListener: QuestionErrorClickListener): FaqQuestionsLoadErrorBuilder {
        this.clickListener = clickListener
        return this
    }

    override fun show() {
        super.show()
        // Shows the load error fragment once the registry calls back
        UpdateRegistry.register(arrayOf(),
            { FragmentReplacer.replace(containerId!!, fragmentManager!!, FaqQuestionsLoadErrorFragment.newInstance(this) as Fragment) })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class LoadErrorCreator : Parcelable.Creator<FaqQuestionsLoadErrorBuilder> {
        override fun createFromParcel(parcel: Parcel): FaqQuestionsLoadErrorBuilder? {
            // A restored builder has counts of 2 and no listener, since writeToParcel stores only
            // the marker 1.
            return if (parcel.readInt() != 0) FaqQuestionsLoadErrorBuilder() else null
        }

        override fun newArray(size: Int): Array<FaqQuestionsLoadErrorBuilder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqQuestionsLoadErrorBuilder> = LoadErrorCreator()
    }
}
