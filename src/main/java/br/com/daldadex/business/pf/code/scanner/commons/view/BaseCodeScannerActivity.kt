/*
 * Base screen for code scanning that reads the reader types, user and scanner model from intent
 * extras, picks a theme from the user's segment, and then lets subclasses build their views and
 * listeners. onCreate fixes the order: extras first, because applyTheme and both dialog helpers
 * read codeScannerUser, then the theme, then subclass setup. The two dialog helpers share the same
 * title, description and segment styling, and both finish the activity on back press.
 */
package br.com.daldadex.business.pf.code.scanner.commons.view

import android.os.Bundle
import android.view.View
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser
import br.com.daldadex.business.pf.code.scanner.commons.model.CustomScannerModel
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import common.AlertDialogConfig
import common.AlertDialogFragment
import common.R

/**
 * Base activity class for code scanner functionality.
 * Sets up common scanner configurations and theme handling.
 */
abstract class BaseCodeScannerActivity : ItauBaseActivity() {

  /**
   * Readable from outside but only assigned by this class or subclasses; it is accessed before the
   * extras are read only at the cost of an UninitializedPropertyAccessException.
   */
  lateinit var codeScannerUser: CodeScannerUser
    protected set
  protected lateinit var readerTypes: ArrayList<String>
  protected lateinit var customScannerView: CustomScannerModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readIntentExtras()
    // The theme is set before setupViews so views inflated by subclasses use it.
    applyTheme()
    setupViews()
    setupListeners()
  }

  private fun readIntentExtras() {
    // With no extras, none of the lateinit fields are assigned, and applyTheme then fails.
    intent.extras?.apply {
      readerTypes = get("types") as ArrayList<String>
      // The extra key is built at runtime by decodeString. A character derived from the package
      // name is the seed, a code point from a string resource gives the length, and
      // makeMeasureSpec(0, 0) gives the offset, which is zero.
      codeScannerUser = get(
        decodeString(
          (packageName.codePointAt(10) + 34389).toChar(),
          resources.getString(com.cyvaren.R.string.KMC_LO_DOWNLOAD_DOCUMENT_SCAN_SETTINGS_ERROR)
            .substring(0, 64).codePointAt(4) - 110,
          View.MeasureSpec.makeMeasureSpec(0, 0),
        ).intern(),
      ) as CodeScannerUser
      customScannerView = get("customScannerView") as CustomScannerModel
    }
  }

  private fun applyTheme() {
    // An empty segment makes first() throw. For example, a segment starting with 'L' selects the
    // Uniclass theme, and an unmatched first character falls back to the default theme.
    when (codeScannerUser.segment.first()) {
      '7' -> setTheme(R.style.Itau_Theme_Private)
      'L' -> setTheme(R.style.Itau_Theme_Uniclass)
      '4' -> setTheme(R.style.Itau_Theme_Personnalite)
      else -> setTheme(R.style.Itau_Theme)
    }
  }

  abstract fun setupViews()
  abstract fun setupListeners()

  protected fun showDialog(callback: OnDialogConfirmDismiss) {
    AlertDialogFragment.newInstance(
      configView = AlertDialogConfig(
        getString(R.string.code_scanner_alert_dialog_title),
        getString(R.string.code_scanner_alert_dialog_description),
        getString(R.string.code_scanner_barcode_insert_button),
        getString(R.string.code_scanner_qrcode_insert_button),
        hasHeaderActiveButton = true,
        complementaryIconPlusBackgroundConfig = codeScannerUser.segment,
      ),
      onConfirm = { callback.onConfirm() },
      onDismiss = { callback.onDismiss() },
      onBackPressed = { finish() },
    ).show(supportFragmentManager)
  }

  interface OnDialogConfirmDismiss {
    fun onConfirm()
    fun onDismiss()
  }

  /**
   * Shows a single-button variant whose label is supplied by the caller.
   */
  protected fun showAlertDialog(primaryButtonText: String, callback: OnPrimaryButtonClick) {
    AlertDialogFragment.newInstance(
      configView = AlertDialogConfig(
        getString(R.string.code_scanner_alert_dialog_title),
        getString(R.string.code_scanner_alert_dialog_description),
        primaryButtonText,
        hasHeaderActiveButton = true,
        complementaryIconPlusBackgroundConfig = codeScannerUser.segment,
      ),
      onConfirm = { callback.onPrimaryButtonClick() },
      onBackPressed = { finish() },
    ).show(supportFragmentManager)
  }

  interface OnPrimaryButtonClick {
    fun onPrimaryButtonClick()
  }

  companion object {
    private val encodedChars = charArrayOf('\u86cf', '\ue0ba', '\u4a39', '\ub591')
    private const val DECODE_KEY = 7804671141981939315L

    /** Rebuilds a string from the encoded character table, starting at [offset]. */
    private fun decodeString(seed: Char, length: Int, offset: Int): String {
      val chars = CharArray(length)
      for (index in 0 until length) {
        // Each character is the table entry XOR index times the key XOR the seed, keeping only the
        // low 16 bits. At index 0 the key term is zero, so the result is just entry XOR seed.
        // offset plus length must not exceed the table size of 4.
        chars[index] = (encodedChars[offset + index].code.toLong() xor (index * DECODE_KEY) xor seed.code.toLong())
          .toInt().toChar()
      }
      return String(chars)
    }
  }
}
