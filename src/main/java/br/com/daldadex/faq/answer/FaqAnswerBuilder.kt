/*
 * Fluent builder for an FAQ answer component: the with* setters fill question, answer, title and a
 * click listener and return this for chaining, while withSavedState only forwards its arguments to
 * forceLoad.CardSelected. build() runs the base build and then hands startUpdate a callback that
 * attaches the fragment made from this builder by dispatchOnCancelled to the builder's container
 * and fragment manager. Parceling carries just a marker, not the field values.
 */
package br.com.daldadex.faq.answer

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import br.com.daldadex.core.BaseComponentBuilder

import kotlin.jvm.internal.Lambda
import o.`WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1`
import o.`FragmentTabHost$SavedState`
import o.dispatchOnCancelled
import o.forceLoad
import o.saveState
import o.setOnTabChangedListener
import o.startUpdate

class FaqAnswerBuilder : BaseComponentBuilder<FaqAnswerBuilder>(), Parcelable {
    /**
     * Readable from outside, but only written by the with* methods below.
     */
    var answer: String? = null
        private set

    var title: String? = null
        private set

    var question: String? = null
        private set

    var viewsClickListener: `WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1`? = null
        private set

    fun withQuestion(question: String): FaqAnswerBuilder  {
        this.question = question
        return this
    }

    fun withAnswer(answer: String): FaqAnswerBuilder  {
        this.answer = answer
        return  this
    }

    fun withTitle(title: String?): FaqAnswerBuilder {
        this.title = title
        return this
    }

    fun withViewsClickListener(viewsClickListener: `WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1`): FaqAnswerBuilder {
        this.viewsClickListener = viewsClickListener
        return this
    }

    fun withSavedState(savedState: `FragmentTabHost$SavedState`, stateChangeListener: setOnTabChangedListener): FaqAnswerBuilder {
        forceLoad.CardSelected.GradientCard1(savedState)
        forceLoad.CardSelected.GradientDnsDTO(stateChangeListener)
        return this
    }

    override fun build() {
        super.build()

        // The callback needs containerId() and fragmentManager() to be non-null when it runs; the
        // !! assertions throw NullPointerException otherwise.
        startUpdate.GradientCard1.GradientCard1(arrayOf(), object : Lambda<Any?>(1), Function1<Any?, Any?> {
            override fun invoke(list: Any?): Any? {
                // The argument must be a List or this cast throws ClassCastException; its elements
                // are not used.
                list as List<*>
                saveState.Data.GradientCard1(
                    this@FaqAnswerBuilder.containerId()!!,
                    this@FaqAnswerBuilder.fragmentManager()!!,
                    dispatchOnCancelled.GradientDnsDTO.CardSelected(this@FaqAnswerBuilder) as Fragment
                )
                return Unit
            }
        })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the marker 1; question, answer, title and listener are not written.
        parcel.writeInt(1)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<FaqAnswerBuilder> = object :
            Parcelable.Creator<FaqAnswerBuilder> {
            override fun createFromParcel(source: Parcel?): FaqAnswerBuilder? {
                val aByte: Byte
                // A marker of 0 gives null; any other value, such as the 1 from writeToParcel,
                // gives a new builder with every field null.
                aByte = if (source!!.readInt() == 0)
                    0
                else
                    1
                return if (aByte.toInt() != 0)
                    FaqAnswerBuilder()
                else {
                    null
                }
            }

            override fun newArray(size: Int): Array<FaqAnswerBuilder?> {
                return arrayOfNulls(size)
            }

        }
    }

}
