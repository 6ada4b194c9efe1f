/*
 * ConstraintLayout that inflates a setTagIfAbsent binding, adds the view from
 * binding.GradientDnsDTO() as its child and sets the answer text on request.
 */
package br.com.daldadex.faq.answer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import o.setTagIfAbsent

class FaqAnswerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: setTagIfAbsent = setTagIfAbsent.GradientCard0(LayoutInflater.from(context))

    /**
     * binding is already set here because property initializers and init blocks run in declaration
     * order.
     */
    init {
        addView(binding.GradientDnsDTO())
    }

    fun setFaqAnswer(faqAnswer: String): FaqAnswerView {
        with(binding) {
            (GradientCard1 as TextView).text = faqAnswer
        }
        return this
    }
}
