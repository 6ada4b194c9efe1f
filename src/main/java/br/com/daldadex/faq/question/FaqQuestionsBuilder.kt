package br.com.daldadex.faq.question

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import br.com.daldadex.core.BaseComponentBuilder
import common.FaqQuestion
import support.FragmentReplacer
import common.QuestionClickListener
import common.QuestionsFragmentFactory
import common.UpdateRegistry

class FaqQuestionsBuilder : BaseComponentBuilder<FaqQuestionsBuilder>() {
    var questions: List<FaqQuestion>? = null
        private set

    var clickListener: QuestionClickListener? = null
        private set

    fun questions(questions: List<FaqQuestion>): FaqQuestionsBuilder {
        this.questions = questions
        return this
    }

    fun clickListener(clickListener: QuestionClickListener): FaqQuestionsBuilder {
        this.clickListener = clickListener
        return this
    }

    override fun build() {
        super.build()
        // Shows the questions fragment once the registry calls back
        UpdateRegistry.register(arrayOf(),
            { FragmentReplacer.replace(containerViewId!!, fragmentManager!!, QuestionsFragmentFactory.create(this) as Fragment) })
    }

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
