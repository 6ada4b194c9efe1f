package com.daldadex.componentesui.expandablecard

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.daldadex.componentesui.R
import com.daldadex.componentesui.icon.TextIconView

/**
 * Componente de ExpandCard. Este componente é um ViewGroup que pode armazenar qualquer outro componente disponivel,
 * sendo possivel ser usado como container para outra estrutura de view, visto que tem a capacidade de "exibir" e "ocultar" layouts.
 * Este componente possui as seguintes parametrizações habilitadas:
 * - ec_cardName - Hint principal do Card.
 * - ec_leftIcon - Icone que fica a esquerda do nome principal do Card (Opcional).
 * - ec_expandedLayout - ID do layout a ser inflado dentro do Card/ViewGroup, pode ser qualquer coisa, desde um layout inteiro até inserir apenas uma TextView.
 *
 * Pode ser adicionado via código através do método setExpandedLayout():
 *
 * <XML>
 * measureLayout = findViewById(R.id.clImposto)
 * measureLayout.setExpandedLayout(R.layout.layout_expandable_imposto,"Detalhar")
 *
 * Ou pelo ec_expandedLayout no XML:
 *
 * <XML>
 * <com.daldadex.componentesui.expandablecard.ExpandableCardItau
 *  android:id="@+id/measureLayout2"
 *  android:layout_width="match_parent"
 *  android:layout_height="wrap_content"
 *  app:ec_cardName="Detalhar"
 *  app:ec_leftIcon="@string/componentesui_fonte_atendimento"
 *  app:ec_expandedLayout="@layout/layout_expandable_card" />
 *
 * @property viewStub captura o layout inflado a ser utilizado no componente.
 * @property expandedLayout define o layout que será exibido na parte oculta da view.
 * @property tivItemDropdown define o icone de seta que indica se o componente está expandido.
 * @property tivIconLeft define o icone atribuido próximo ao nome principal do Card (opcional).
 */
class ExpandableCardItau constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    View.OnClickListener {

    var parentScrollView: ScrollView? = null

    var tivItemDropdown: TextIconView? = null

    var tivIconLeft: TextIconView? = null

    lateinit var viewStub: ViewStub
    lateinit var vgExpandableCard: ViewGroup
    lateinit var expandedLayout: ViewGroup
    lateinit var tvCardName: TextView
    /**
     * Read by setExpandedLayout so that a layout inflated later gets the current visibility. It is
     * flipped on every setExpanded call.
     */
    private var isExpanded = false

    @StringRes
    private val arrowDownRes: Int = R.string.componentesui_fonte_seta_baixo

    @StringRes
    private val arrowUpRes: Int = R.string.componentesui_fonte_seta_cima_02

    /**
     * Índices dos atributos no array passado a obtainStyledAttributes.
     */
    internal var styleableCardName: Int = 0
    internal var styleableLeftIcon: Int = 1
    internal var styleableExpandedLayout: Int = 2

    init {
        inflateAndBind(context, attrs)
    }

    /**
     * Permite adicionar Layouts inteiros ao container, pode ser usado para expandir a área do card.
     * @param idLayout ID do Layout de referência a ser inflado dentro do Card
     * @param cardName Nome do Card a ser exibido
     * @param leftIcon Icone exibido a esquerda do nome do Card
     */
    fun setExpandedLayout(@LayoutRes idLayout: Int, cardName: String? = null, leftIcon: String? = null) {
        // getResourceId returns 0 when ec_expandedLayout is absent. In that case nothing is
        // inflated and the name and icon are left untouched.
        if (idLayout == 0) {
            return
        }
        // A ViewStub leaves its parent once inflated, so a null parent means a layout is already
        // in place. Only the first call with a non-zero id inflates idLayout.
        if (viewStub.parent != null) {
            viewStub.layoutResource = idLayout
            expandedLayout = viewStub.inflate() as ViewGroup
        } else {
            viewStub.visibility = View.VISIBLE
        }
        expandedLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        tvCardName.text = cardName
        tivIconLeft?.text = leftIcon
        // A null or empty icon text hides the left icon rather than leaving an empty gap.
        tivIconLeft?.visibility = if (tivIconLeft?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onClick(view: View?) {
        // Without an expanded layout there is nothing to show or hide.
        if (!::expandedLayout.isInitialized) {
            return
        }
        // The toggle follows the layout's actual visibility, not the isExpanded flag.
        setExpanded(expandedLayout.visibility != View.VISIBLE)

        // The 500 ms delay lets the expand or collapse settle before scrolling. Nothing scrolls
        // when parentScrollView is null.
        Handler().postDelayed({
            parentScrollView?.smoothScrollTo(0, this@ExpandableCardItau.top)
        }, 500)
    }

    private fun inflateAndBind(context: Context, attrs: AttributeSet) {
        val rootView = inflate(context, R.layout.componentesui_expanded_card, this)
        // The order of this array fixes the indices held in styleableCardName, styleableLeftIcon
        // and styleableExpandedLayout; they must change together.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.ec_cardName, R.attr.ec_leftIcon, R.attr.ec_expandedLayout)
        )

        val expandedLayout = typedArray.getResourceId(styleableExpandedLayout, 0)
        val cardTitle = typedArray.getText(styleableCardName)
        val leftIcon = typedArray.getText(styleableLeftIcon)
        // All values are read before recycle, because the TypedArray must not be used afterwards.
        typedArray.recycle()

        // This must run before anything below, since it fills the lateinit views.
        bindViews(rootView)

        vgExpandableCard.isClickable = true
        vgExpandableCard.setOnClickListener(this)

        tvCardName.text = cardTitle
        tivIconLeft?.text = leftIcon

        setExpandedLayout(expandedLayout, cardTitle?.toString(), leftIcon?.toString())
        updateAccessibility(false)
    }

    private fun bindViews(rootView: View) {
        vgExpandableCard = rootView.findViewById<View>(R.id.clExpandableCard) as ViewGroup
        viewStub = rootView.findViewById<ViewStub>(R.id.stubExpandedCard)!!
        tvCardName = rootView.findViewById<TextView>(R.id.tvCardHeader)!!

        // In the layout editor the icon views stay null, so every use goes through a safe call.
        if (!isInEditMode) {
            tivItemDropdown = rootView.findViewById(R.id.tvCardIcon)
            tivIconLeft = rootView.findViewById(R.id.tvCardIconLeft)
        }
    }

    private fun setExpanded(isExpanded: Boolean) {
        expandedLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        tivItemDropdown?.text = resources.getString(if (isExpanded) arrowUpRes else arrowDownRes)
        updateAccessibility(isExpanded)
        this.isExpanded = !this.isExpanded
    }

    private fun updateAccessibility(isExpanded: Boolean) {
        // The delegate is replaced on each change so the offered action matches the state:
        // collapse when expanded, expand when collapsed.
        ViewCompat.setAccessibilityDelegate(vgExpandableCard, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reported as a button so screen readers announce the header as activatable.
                info?.className = "android.widget.Button"
                info?.addAction(
                    if (isExpanded) AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE
                    else AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND
                )
            }
        })
    }
}
