/*
 * Shows a product menu screen: it inflates a list layout, sets the title font, then observes the
 * CardViewModel's state and asks for menu data only if none is held yet. On a Success state it
 * sets the title, tracks the screen under the header's opKey, renders the menu into the linear
 * container, and then tries to open the sub menu whose opKey was passed through newInstance.
 * HomeMenuManager visibility is switched on in onResume and off in onStop.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : Fragment() {
    private val mainContent: LinearLayout by bindView(R.id.main_content_linear)
    private val titleScreen: TypefacedTextView by bindView(R.id.product_main_container_title_name)
    /**
     * Lazy, so the arguments are read only after newInstance has set them; a missing value becomes
     * an empty string, which handleSubMenu treats as no sub menu.
     */
    private val subMenuOpKey: String by lazy { arguments?.getString(SUB_MENU_OPKEY_KEY).orEmpty() }
    private val cardViewModel: CardViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.new_fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()
        observeData()
    }

    private fun setupTitle() {
        val context = titleScreen.context
        FontApplier.applyFont(context, titleScreen, HomeMenuManager.getFontType())
    }

    private fun observeData() {
        cardViewModel.state.observe(viewLifecycleOwner, ::handleState)

        // Skipping the load when menuData is already set avoids a second load if the view is
        // recreated while the view model survives.
        if (cardViewModel.menuData == null) cardViewModel.loadMenuData()
    }

    private fun handleState(state: UiState?) {
        when (state) {
            UiState.Empty -> LogUtils.log("Empty result")
            UiState.Error -> LogUtils.log("Error result")
            is UiState.Success -> {
                bindSubMenu(state)
                // Runs after rendering, so every Success emission tries to open the sub menu
                // again.
                handleSubMenu(subMenuOpKey)
            }
            else -> {}
        }
    }

    // Opens the sub menu given in the arguments, if the view model resolves it.
    private fun handleSubMenu(subMenuOpKey: String) {
        if (subMenuOpKey.isEmpty()) return
        val menuId = cardViewModel.findMenuId(subMenuOpKey)

        // Null and empty ids are both skipped.
        if (!menuId.isNullOrEmpty()) {

            HomeMenuManager.openMenu(menuId)
        }
    }

    private fun bindSubMenu(dto: UiState.Success) {
        val ui = dto.menu.header
        val transactionId = ui?.title
        titleScreen.setText(transactionId)
        titleScreen.gone()
        val opKey = ui?.opKey
        // A null header or opKey still renders the menu but tracks the screen with an empty opKey.
        if (opKey != null) {
            sendMenu(opKey)
            cardViewModel.renderMenu(dto.menu, mainContent)
        } else {
            sendMenu("")
            cardViewModel.renderMenu(dto.menu, mainContent)
        }
    }

    private fun sendMenu(opKey: String) {
        ScreenTracker.track(
            opKey,
            "MenuProdutos"
        )
    }

    override fun onResume() {
        super.onResume()
        HomeMenuManager.setVisible(true)
    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume, the menu is visible only from resume until stop.
        HomeMenuManager.setVisible(false)
    }

    companion object {
        private const val SUB_MENU_OPKEY_KEY = "SUB_MENU_OPKEY_KEY"

        fun newInstance(subMenuOpKey: String) = MenuFragment().apply {
            arguments = Bundle().apply {
                putString(SUB_MENU_OPKEY_KEY, subMenuOpKey)
            }
        }
    }
}
