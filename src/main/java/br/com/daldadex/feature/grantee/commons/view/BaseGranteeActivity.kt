/*
 * Base activity for the grantee screens: it reads a GranteeUser from the launching Intent's
 * extras, themes itself by the user's segment and then hands view, data and presenter setup to
 * subclasses through abstract hooks. The extras key is not a literal; decode in the companion
 * rebuilds it from seed arguments and shared tables before the lookup. Back presses and the
 * toolbar's home item both route to the subclass's goBack, while session and backend errors open
 * dialogs themed with the user's segment. The loading shimmer is shown or hidden through the
 * onModeClosed and onModeOpened callbacks.
 */
package br.com.daldadex.feature.grantee.commons.view

import android.media.AudioTrack
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import o.DialogContent
import o.Logger
import shared.ErrorScreen
import shared.ErrorScreenListener
import shared.GranteeDialog
import shared.R
import shared.SessionExpiredListenerProvider

/**
 * Classe template para ser estendida pelas Activities do módulo grantee.
 * Obrigatoriamente é necessário que a Activity seja iniciada com o usuário na Intent.
 */
internal abstract class BaseGranteeActivity : ItauBaseActivity() {

    /**
     * <p>Dados do usuário recebidos pela Intent.</p>
     */
    lateinit var granteeUser: GranteeUser
        protected set

    /**
     * Used as the ErrorScreen listener in onBackendError: the primary button and closing the
     * screen both finish this activity, while the secondary button does nothing.
     */
    private val finishCallback = object : ErrorScreenListener {
        override fun onPrimaryClick() {
            finish()
        }

        override fun onClose() {
            finish()
        }

        override fun onSecondaryClick() {
            // no action
        }
    }

    /**
     * Configura a Activity Base de acordo com o tipo de conta do usuário.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because setupPresenter, applySegmentTheme and every dialog builder read
        // granteeUser, and a lateinit read before assignment throws.
        readIntentUser()
        setupPresenter()
        // The theme is set before setupViews so that views inflated there pick up the segment's
        // style.
        applySegmentTheme()

        setupViews()
        setupData()
        cancel()
        setupNavigation()
    }

    open fun readIntentUser() {
        // do action when an intent data with user is present
        intent.extras?.let {
            // Each device reading is reduced to -1, 0 or 1 by its sign and shifts one of the seed
            // arguments passed to decode.
            val minVolume = AudioTrack.getMinVolume()
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // the extra key is stored encoded
            granteeUser = it.get(
                decode(
                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 1160043053,
                    -23 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                    (resources.getString(com.cyvaren.R.string.KMC_IP_FILE_AND_BUFFERED_REPRESENTATION)
                        .substring(0, 60).codePointAt(37) - 68).toShort(),
                    (resources.getString(com.cyvaren.R.string.KMC_LO_START_SUBMIT_JOB_ERROR_DESC)
                        .substring(0, 180).codePointAt(153) - 116).toByte(),
                    packageName.length - 232537034
                ).intern()
            ) as GranteeUser
        }
    }

    abstract fun setupViews()

    abstract fun setupData()

    abstract fun setupPresenter()

    /**
     * Configuração básica de toolbar.
     * a Activity extendida se responsabiliza por utilizar a função setupToolbar ou não.
     */
    protected fun setupToolbar(title: String, toolbar: ItauCustomToolbar) {
        // The segment given to configure styles the toolbar the same way as the activity theme.
        toolbar.configure(title, granteeUser.segment)
        toolbar.setSubtitleContentDescription(title)

        // The navigation icon finishes the activity directly through closeOnNavigate instead of
        // calling goBack, unlike the home menu item and the back key.
        toolbar.toolbar.setNavigationOnClickListener {
            closeOnNavigate(this, it)
        }

        setSupportActionBar(toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onModeClosed() {
        // loadingShimmer may return null, and then each safe call here does nothing; while
        // loading, the shimmer is also hidden from accessibility services and cannot take focus.
        loadingShimmer()?.visibility = View.VISIBLE
        loadingShimmer()?.startShimmer()
        loadingShimmer()?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        loadingShimmer()?.setFocusable(false)
    }

    override fun onModeOpened() {
        loadingShimmer()?.visibility = View.GONE
        loadingShimmer()?.stopShimmer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The home item is consumed after goBack runs; every other item falls through to the
            // superclass.
            android.R.id.home -> {
                goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen happens only if the subclass's
        // goBack does it.
        goBack()
    }

    /**
     * Decide qual action é executada quando o botão de voltar for pressionado
     */
    abstract fun goBack()

    override fun onSessionError() {
        super.onSessionError()
        showErrorDialog()
    }

    private fun showErrorDialog() {
        val dialog = DialogContent(
            title = getString(R.string.module_grantee_message_error_title),
            message = getString(R.string.module_grantee_message_error_session),
            primaryButtonText = getString(R.string.module_grantee_dialog_ok_button),
            segment = granteeUser.segment
        )

        // The expiry listener is looked up when the user taps the button, not when the dialog is
        // built; if none is registered, the tap only dismisses the dialog.
        val action: () -> Unit = {
            SessionExpiredListenerProvider.getListener()?.onSessionExpired(this)
        }

        GranteeDialog.newInstance(content = dialog, onPrimaryClick = action).also {
            it.show(supportFragmentManager)
        }
    }

    protected fun openDialog(
        title: String,
        message: String,
        primaryButtonText: String = getString(R.string.module_grantee_dialog_primary_button),
        secondaryButtonText: String = getString(R.string.module_grantee_dialog_secondary_button),
        callback: Callback
    ) {
        val dialog = DialogContent(
            title = title,
            message = message,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            segment = granteeUser.segment
        )

        // Only the primary button is wired to callback.onConfirm, so the caller is not told about
        // the secondary button.
        val confirmAction: () -> Unit = {
            callback.onConfirm()
        }

        GranteeDialog.newInstance(content = dialog, onPrimaryClick = confirmAction).also {
            it.show(supportFragmentManager)
        }
    }

    override fun onBackendError(message: String) {
        super.onBackendError(message)

        Logger.log(message)

        // Using finishCallback means a backend error ends this activity when the user confirms or
        // closes the error screen.
        val finishDialog = ErrorScreen.Builder(this, granteeUser.segment, finishCallback)

        finishDialog.description(
            getString(R.string.module_grantee_backend_error_description)
        ).title(
            getString(R.string.module_grantee_backend_error_crash_error)
        ).secondaryButton(
            getString(R.string.module_grantee_backend_error_secondary_button)
        ).cancelable(true).closeActivity(false).show()
    }

    private fun applySegmentTheme() {
        // Only the segment's first character picks the theme, for example a segment starting with
        // 'L' gets the Uniclass style; an empty segment makes first() throw
        // NoSuchElementException.
        val themeChar = granteeUser.segment.first()

        when (themeChar) {
            'L' -> setTheme(R.style.Itau_Theme_Uniclass_NonDark)
            '4' -> setTheme(R.style.Itau_Theme_Personnalite_NonDark)
            '7' -> setTheme(R.style.Itau_Theme_Private_NonDark)
            else -> setTheme(R.style.Itau_Theme_Default_NonDark)
        }
    }

    /**
     * Inversion of control, notifica quem abriu o diálogo sobre a ação do usuário.
     */
    interface Callback {
        fun onConfirm()
    }

    abstract fun loadingShimmer(): ShimmerFrameLayout?

    // region static
    private companion object {
        // State shared by decode. A non-null byteTable takes priority, and shortTable is read only
        // when byteTable is null.
        private var shortTable: ShortArray? = null
        private var seedA = 232537138
        private var seedB = 28
        private var byteTable: ByteArray? = byteArrayOf()
        private var offset = -1160043053

        private fun closeOnNavigate(activity: BaseGranteeActivity, view: View) {
            activity.finish()
        }

        /**
         * Decodes an obfuscated string from the tables.
         */
        private fun decode(seedC: Int, seedD: Int, seedE: Short, seedF: Byte, seedG: Int): String {
            val builder = StringBuilder()
            // A length sum of exactly -1 means the length is read from the table at offset + seedC
            // instead.
            var length = seedD + seedB
            // a length of -1 means the real length is kept in the tables
            val lengthInTable = length == -1
            if (lengthInTable) {
                val bytes = byteTable
                length = if (bytes != null) {
                    (bytes[offset + seedC] + seedB).toByte().toInt()
                } else {
                    (shortTable!![offset + seedC] + seedB).toShort().toInt()
                }
            }
            if (length > 0) {
                // Characters are read backwards: for a length of 3 and a starting index i, entries
                // i and then i - 1 supply the second and third characters.
                var index = seedC + length - 2 + offset + (if (lengthInTable) 1 else 0)
                // the first char comes from seedG, the others from the tables
                var aChar = (seedG + seedA).toChar()
                builder.append(aChar)
                var count = 1
                while (count < length) {
                    val delta = if (byteTable == null) {
                        (shortTable!![index] + seedE).toShort().toInt()
                    } else {
                        (byteTable!![index] + seedE).toByte().toInt()
                    }
                    index--
                    aChar = (aChar.code + (delta xor seedF.toInt())).toChar()
                    builder.append(aChar)
                    count++
                }
            }
            // A length of zero or less yields an empty string.
            return builder.toString()
        }
    }
    // endregion
}
