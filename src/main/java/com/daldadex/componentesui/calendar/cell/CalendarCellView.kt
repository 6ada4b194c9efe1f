/*
 * Calendar day cell whose look is driven by custom drawable states rather than by direct styling.
 * Each setter changes one flag or the range position and calls refreshDrawableState only when the
 * value differs, which makes Android rebuild the state through onCreateDrawableState. That method
 * merges the attributes for the active flags plus at most one range attribute, so a state-list
 * drawable can pick the matching appearance. The day-number TextView is supplied by the adapter
 * through setDiaDoMes and must be set before diaDoMes is read.
 */
package com.daldadex.componentesui.calendar.cell

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import support.RangeState
import common.R

/**
 * Extensao FrameLayout para poder mudar os estado da celular do calendario
 */
class CalendarCellView : FrameLayout {
    private var selecionavel: Boolean = false
    private var mesAtual: Boolean = false
    private var diaAtual: Boolean = false
    private var destaque: Boolean = false
    private var estadoIntervalo: RangeState = RangeState.NENHUM
    private var diaDoMesView: TextView? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Throws IllegalStateException if setDiaDoMes has not been called yet, instead of returning
     * null.
     */
    val diaDoMes: TextView
        get() {
            this.diaDoMesView?.let {
                return it
            } ?: run {
                throw IllegalStateException("Você precisa setar o valor no Adapter personalizado")
            }
        }


    fun seteSelecionavel(eSelecionavel: Boolean) {
        // Skipping equal values avoids rebuilding the drawable state when nothing changed, and the
        // other setters follow the same pattern.
        if (selecionavel != eSelecionavel) {
            selecionavel = eSelecionavel
            refreshDrawableState()
        }
    }

    fun setMesAtual(eMesAtual: Boolean) {
        if (mesAtual != eMesAtual) {
            mesAtual = eMesAtual
            refreshDrawableState()
        }
    }

    fun seteDiaAtual(eDiaAtual: Boolean) {
        if (diaAtual != eDiaAtual) {
            diaAtual = eDiaAtual
            refreshDrawableState()
        }
    }

    fun setEstadoIntervalo(estadoIntervalo: RangeState) {
        if (this.estadoIntervalo != estadoIntervalo) {
            this.estadoIntervalo = estadoIntervalo
            refreshDrawableState()
        }
    }

    fun seteDestaque(eDestaque: Boolean) {
        if (destaque != eDestaque) {
            destaque = eDestaque
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves 5 extra slots: the four boolean flags plus one range state, which is the most
        // this method can merge.
        val drawableState = super.onCreateDrawableState(extraSpace + 5)
        addStates(drawableState)
        // Example: with INICIO and mesAtual true, the array gains calendar_state_current_month and
        // calendar_state_interval_start.
        if (estadoIntervalo === RangeState.INICIO) {
            mergeDrawableStates(drawableState, intervalStartState)
        } else if (estadoIntervalo === RangeState.MEIO) {
            mergeDrawableStates(drawableState, intervalState)
        } else if (estadoIntervalo === RangeState.FINAL) {
            mergeDrawableStates(drawableState, intervalFinalState)
        } else if (estadoIntervalo === RangeState.NENHUM) {
            // NENHUM still adds its own state, so drawables can style cells outside any range
            // explicitly.
            mergeDrawableStates(drawableState, withoutSelectionState)
        }else if (estadoIntervalo === RangeState.UNICO) {
            mergeDrawableStates(drawableState, singleState)
        }
        return drawableState
    }

    /**
     * Each flag adds its state only when true, and a false flag adds nothing, so selectors tell
     * them apart by absence.
     */
    private fun addStates(drawableState: IntArray){
        if (selecionavel) {
            mergeDrawableStates(drawableState, selectableState)
        }
        if (mesAtual) {
            mergeDrawableStates(drawableState, currentMonthState)
        }
        if (diaAtual) {
            mergeDrawableStates(drawableState, currentDayState)
        }
        if (destaque) {
            mergeDrawableStates(drawableState, highlightedState)
        }

    }

    fun setDiaDoMes(textView: TextView) {
        diaDoMesView = textView
    }

    /**
     * Debug text, in which the day TextView prints as null until setDiaDoMes is called.
     */
    override fun toString(): String {
        return "CelulaView{" +
                "eSelecionavel=" + selecionavel +
                ", eMesAtual=" + mesAtual +
                ", eDiaAtual=" + diaAtual +
                ", eDestaque=" + destaque +
                ", estadoIntervalo=" + estadoIntervalo +
                ", diaDoMes=" + diaDoMesView +
                '}'
    }

    /**
     * One-element arrays because mergeDrawableStates takes an array of attributes, and they are
     * shared by all cells.
     */
    companion object {
        private val selectableState = intArrayOf(R.attr.calendar_state_selectable)
        private val currentMonthState = intArrayOf(R.attr.calendar_state_current_month)
        private val currentDayState = intArrayOf(R.attr.calendar_state_current_day)
        private val highlightedState = intArrayOf(R.attr.calendar_state_highlighted)
        private val intervalStartState = intArrayOf(R.attr.calendar_state_interval_start)
        private val intervalState = intArrayOf(R.attr.calendar_state_interval)
        private val intervalFinalState = intArrayOf(R.attr.calendar_state_interval_final)

        private val withoutSelectionState = intArrayOf(R.attr.calendar_state_without_selection)

        private val singleState = intArrayOf(R.attr.calendar_state_single)
    }
}
