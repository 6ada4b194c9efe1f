/*
 * Activity that only inflates the activity_general_test layout from common.R when it is created.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.R

class GeneralTestActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_test)
    }
}
