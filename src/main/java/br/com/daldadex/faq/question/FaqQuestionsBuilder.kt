/*
 * Gathers FAQ questions and a question click listener through chained setters that return this
 * builder, then shows them by passing the builder to the questions fragment. The base show runs
 * first, then a callback is registered with the update registry. The fragment replacement happens
 * only when that callback fires, and containerId and fragmentManager must be non-null by then, or
 * the !! checks throw.
 */
package br.com.daldadex.faq.question

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import o.FaqQuestion
import o.FaqQuestionsFragment
import support.FragmentReplacer
import o.OnFaqQuestionClickListener
import common.UpdateRegistry

class FaqQuestionsBuilder : BaseComponentBuilder<FaqQuestionsBuilder>() {
    var questions: List<FaqQuestion>? = null
        private set

    var clickListener: OnFaqQuestionClickListener? = null
        private set

    fun questions(questions: List<FaqQuestion>): FaqQuestionsBuilder {
        this.questions = questions
        return this
    }

    fun clickListener(clickListener: OnFaqQuestionClickListener): FaqQuestionsBuilder {
        this.clickListener = clickListener
        return this
    }

    override fun show() {
        super.show()
        // Shows the questions fragment once the registry calls back
        UpdateRegistry.register(arrayOf(),
            { FragmentReplacer.replace(containerId!!, fragmentManager!!, FaqQuestionsFragment.newInstance(this) as Fragment) })
    }

    /**
     * Writing 1 lets createFromParcel tell a present builder from null. The questions and listener
     * are not written, so they are lost across a parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class QuestionsCreator : Parcelable.Creator<FaqQuestionsBuilder> {
        override fun createFromParcel(parcel: Parcel): FaqQuestionsBuilder? {
            return if (parcel.readInt() != 0) FaqQuestionsBuilder() else null
        }

        override fun newArray(size: Int): Array<FaqQuestionsBuilder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqQuestionsBuilder> = QuestionsCreator()
    }
}
