/*
 * Card container that shows one of its loading, loaded or error child layouts according to a
 * State, or none for GONE. Children pass through addView, which accepts only those three types and
 * keeps one of each by replacing any earlier one. Every child starts hidden except the loading
 * layout, matching the initial LOADING state. setState records the state at once but changes
 * visibility later in a posted runnable, so state can report the new value before the views show
 * it. The error view inside the error layout is shown only together with that layout.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import support.R

class DashboardCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var loadingLayout: LoadingLayout? = null
    private var loadedLayout: LoadedLayout? = null
    private var errorLayout: ErrorLayout? = null
    private var errorView: MyFinancesV2ErrorView? = null
    private var currentState: State = State.LOADING
    val state get() = currentState

    init {
        inflate(context, R.layout.myfinances_card_default_error_layout, this)
    }

    fun setState(card: State) {
        currentState = card
        // Posted runnables run in call order, so after several quick calls the last state is the
        // one displayed.
        post {
            applyState(card)
        }
    }

    /**
     * Aplica o estado, ou seja, qual layout será exibido para o usuário.
     */
    private fun applyState(card: State) {
        // Hiding everything first leaves at most one layout visible after the switch.
        hideAll()
        when (card) {
            State.LOADING -> showView(loadingLayout)
            State.LOADED -> showView(loadedLayout)
            State.ERROR -> showView(errorLayout)
            State.GONE -> hideAll()
        }
    }

    /**
     * Esconde todas as views.
     */
    private fun hideAll() {
        loadingLayout?.visibility = View.GONE
        loadedLayout?.visibility = View.GONE
        errorLayout?.visibility = View.GONE
    }

    /**
     * Throws IllegalStateException when the layout for the state was never added; this happens
     * inside the posted runnable, not in setState.
     */
    private fun showView(view: View?) {
        view?.let {
            it.visibility = View.VISIBLE
            if (it is ErrorLayout) {
                errorView?.visibility = View.VISIBLE
            } else {
                errorView?.visibility = View.GONE
            }
        } ?: throw IllegalStateException("Não existe view associada a esse estado")
    }

    /**
     * Mantém o LoadingLayout, LoadedLayout e ErrorLayout como únicas views filhas dessa view.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        child?.visibility = View.GONE
        when (child) {
            is LoadingLayout -> {
                loadingLayout?.let(::removeView)
                loadingLayout = child
                child.visibility = View.VISIBLE
            }
            is LoadedLayout -> {
                loadedLayout?.let(::removeView)
                loadedLayout = child
            }
            is ErrorLayout -> {
                errorLayout?.let(::removeView)
                errorLayout = child
                errorView = child.findViewById(R.id.card_error_view)
            }
            else -> throw IllegalArgumentException(
                "MyFinancesCard somente pode ter LoadingLayout, " +
                        "LoadedLayout e ErrorLayout como filho"
            )
        }

        super.addView(child, params)
    }

    /**
     * Estado do MyFinancesCard
     */
    enum class State {
        LOADING,
        LOADED,
        ERROR,
        GONE
    }
}
