/*
 * Receives the Open Banking redirect and rewrites its data URI so that parameters after '#' are
 * read as a query. It logs both URIs with their query and fragment removed, passes the rewritten
 * URI to OAuthManagerActivity and then closes itself.
 */
package br.com.daldadex.feature.feature.compartilhamento.commons

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.open.initiation.app.appAuth.OAuthManagerActivity

class RedirectOpenBankingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every '#' is replaced, which turns the fragment into a query that query-parameter
        // lookups can read.
        val uri = Uri.parse(intent.data.toString().replace("#", "?"))

        // Query and fragment may carry authorization data, so they are left out of the logs
        Log.d("openBankingTestRedir", this.intent.data?.buildUpon()?.clearQuery()?.fragment(null)?.build().toString())
        Log.d("openBankingTestRedirUri", uri.buildUpon().clearQuery().fragment(null).build().toString())
        startActivity(
            OAuthManagerActivity.createIntent(
                this,
                uri
            )
        )
        finish()
    }
}
