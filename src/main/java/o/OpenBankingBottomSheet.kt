/*
 * Shows an open banking bottom sheet: it inflates its layout, wires the close label and continue
 * button to dismiss, opens fully expanded and fills title and description with the institutional
 * name. Child views come from a lazily built id-to-view map that onDestroyView empties, so a
 * recreated view never gets views of the old hierarchy.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OpenBankingBottomSheet : BaseBottomSheetDialogFragment() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottomsheet_limit_manager_open_banking,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the fragment view exists for findCachedView; the cast below
        // needs the fragment's dialog to be a BottomSheetDialog.
        setupCloseDialog()
        // Inicia o diálogo com estado EXPANDIDO
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // popula os textos
        bindDescriptionTexts()
    }

    /**
     * Fecha o diálogo ao tocar em fechar ou em continuar
     */
    private fun setupCloseDialog() {

        ViewListeners.setOnClickListener(
            findCachedView(R.id.limit_manager_close_dialog) as TextView?,
            View.OnClickListener {
                dismiss()
            }
        )
        ViewListeners.setOnClickListener(
            findCachedView(R.id.button_continue_to_share_data) as Button?,
            View.OnClickListener {
                dismiss()
            }
        )
    }

    private fun bindDescriptionTexts() {
        // The non-null cast needs the layout to hold this id; each string resource takes the
        // institutional name as its format argument.
        val tvDesc = findCachedView(R.id.bottom_sheet_limit_desc_text_view) as TextView
        tvDesc.text =
            resources.getString(
                R.string.limit_manager_com_o_open_banking,
                InstitutionalInfo.Companion.getInstitutionalNameText()
            )

        val tvTitle = findCachedView(R.id.bottom_sheet_limit_title_text_view) as TextView
        tvTitle.text =
            resources.getString(
                R.string.limit_manager_conheca_o_open_banking,
                InstitutionalInfo.Companion.getInstitutionalNameText()
            )
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // Returns the cached view, else finds it in the fragment view and caches it; with no
        // fragment view it returns null and caches nothing.
        return viewCache?.get(id) ?: run {
            (view ?: return null).findViewById<View>(id).also { viewCache?.put(id, it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
