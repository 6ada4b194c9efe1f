package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.core.BaseFragment
import br.com.daldadex.searchbar.footer.SearchBarFooterBuilder
import o.AccessibilityHelper
import o.AjudaSearchFieldBinding
import o.ViewListeners

class SearchBarFooterFragment : BaseFragment() {
    private var searchBarBuilder: SearchBarFooterBuilder? = null

    /** Binding do layout do fragment **/
    private lateinit var searchBarBinding: AjudaSearchBarFooterFragmentBinding

    /**
     * Binding do search field incluído no footer, que possui algumas instâncias de view (Componentes GUI):
     * - ajudaSearchFieldViewContainer -> container do search field
     * - ajudaSearchFieldViewHint -> texto de hint do search field
     */
    private lateinit var searchFieldBinding: AjudaSearchFieldBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Fazendo inflate do binding do fragment
        searchBarBinding = AjudaSearchBarFooterFragmentBinding.inflate(inflater).apply {
            searchFieldBinding = ajudaSearchFieldFooterInclude
        }

        return searchBarBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHintText()
        setContainerDescription()
        setClickListener()
        setTitleState()
    }

    /**
     * Pega o builder atribuído na Factory de construção da instância desse Fragment.
     */
    override fun readArguments() {
        searchBarBuilder = arguments?.getParcelable("search_bar_builder_extra")
    }

    /**
     * - Função associada aos eventos de click do search field
     *   - Dispara a action de click definida no builder
     */
    private fun setClickListener() {
        ViewListeners.setOnClickListener(
            searchFieldBinding.ajudaSearchFieldViewContainer,
        ) {
            searchBarBuilder?.getClickListener()?.onClick()
        }
    }

    /**
     * - Atribui o hint text do search field de acordo com o builder
     */
    private fun setHintText() {
        searchBarBuilder?.getHint()?.let {
            searchFieldBinding.ajudaSearchFieldViewHint.text = it
        }
    }

    /**
     * - Atribui a contentDescription (acessibilidade) do container do search field
     *   de acordo com o builder.
     */
    private fun setContainerDescription() {
        searchBarBuilder?.getContentDescription()?.let {
            searchFieldBinding.ajudaSearchFieldViewContainer.contentDescription = it

            // Atribui a classe Button ao container
            AccessibilityHelper.setClassName(
                searchFieldBinding.ajudaSearchFieldViewContainer,
                Button::class.java.name,
            )
        }
    }

    /**
     * - Atribui um estado ao título do footer
     */
    private fun setTitleState() {
        AccessibilityHelper.markAsHeading(searchBarBinding.ajudaSearchBarFooterTitle)
    }

    companion object {
        /**
         * Cria o fragment com o builder nos arguments.
         */
        fun newInstance(builder: SearchBarFooterBuilder): SearchBarFooterFragment {
            return SearchBarFooterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_bar_builder_extra", builder)
                }
            }
        }
    }
}
