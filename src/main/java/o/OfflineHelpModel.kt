package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Modal com um título e uma lista de opções selecionáveis
//
//  Modal with a title and a list of selectable options
class OfflineHelpModel : BottomSheetDialogFragment() {
    private val icnDismiss: TextIconView by NextStepsActivity.CardSelected(
        this,
        UnavailableNetworkException.CardSelected.hub_bottom_dialog_dismiss,
    )

    private val txtTitle: TextView by NextStepsActivity.CardSelected(
        this,
        UnavailableNetworkException.CardSelected.hub_bottom_dialog_title,
    )

    private val rvItems: RecyclerView by NextStepsActivity.CardSelected(
        this,
        UnavailableNetworkException.CardSelected.hub_bottom_dialog_recycler,
    )

    private lateinit var title: String
    private lateinit var items: List<String>
    private lateinit var callback: (String) -> Unit
    private var isTelephones: Boolean = true

    companion object {
        fun create(
            title: String,
            items: List<String>,
            callback: (String) -> Unit,
            isTelephones: Boolean = true,
        ): OfflineHelpModel {
            val fragment = OfflineHelpModel()
            fragment.title = title
            fragment.items = items
            fragment.callback = callback
            fragment.isTelephones = isTelephones
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(UnavailableNetworkException.GradientCard0.hub_simple_botton_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        NextStepsActivity.Data(icnDismiss) {
            dismiss()
        }

        with(txtTitle) {
            // Texto Atualizado
            //
            // Updated Text
            text = title
        }

        setAdapter()    // Adapter personalizado pra fazer o carregamento das opcoes
        setupTitleAndDismissIcon()
        adjustListLayout()
    }

    /**
     * Função que inicializa o Adapter Customizado com os dados a serem carregados nas opções
     *
     * Function to initialize the Custom Adapter with data to be loaded in the options
     */
    private fun setAdapter() {
        with(rvItems) {
            adapter = QuestionListActivity(items) {
                invokeCallback(it)
            }
        }
    }

    /**
     * Função que facilita o uso do [callback] para enviar o texto selecionado.
     *
     * Function that facilitates the use of [callback] to send the selected text
     */
    private fun invokeCallback(text: String) {
        callback.invoke(text)
        dismiss()
    }

    /**
     * Configura o título e o ícone de fechar, este último tratado como um [Button]
     *
     * Configures the title and the dismiss icon, the latter handled as a [Button]
     */
    private fun setupTitleAndDismissIcon() {
        AccessibilityHelper.setHeading(txtTitle)

        AccessibilityHelper.setClassName(icnDismiss, Button::class.java.name)
    }

    // Without the flag the list wraps its content height and fills the width
    private fun adjustListLayout() {
        if (!isTelephones) {
            val params = rvItems.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            rvItems.layoutParams = params
        }
    }
}
