/*
 * Shows the activity_test layout from common.R, with no other behavior.
 */
package br.com.daldadex.vision

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.R

class TestActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
