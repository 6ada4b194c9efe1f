package br.com.daldadex.feature.pix.central.features.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel

/**
 * Shares the Pix key that the Pix central shows: hands its value (and its QR code's text, when read) to
 * the system's share sheet, then closes.
 */
class PixCentralShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = IntentCompat.getParcelableExtra(intent, EXTRA_KEY, PixCentralKeysModel::class.java)
        if (savedInstanceState == null && key != null) {
            val text = listOfNotNull(key.keyFormatted ?: key.key, key.qrcode).joinToString("\n")
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, null))
        }
        finish()
    }

    companion object {
        const val EXTRA_KEY = "pix.central.key"

        fun newIntent(context: Context, key: PixCentralKeysModel): Intent =
            Intent(context, PixCentralShareActivity::class.java).putExtra(EXTRA_KEY, key)
    }
}
