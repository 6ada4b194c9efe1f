package kotlinx.android.synthetic.main.activity_not_logged_pr

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.pf.R
import com.google.android.material.appbar.AppBarLayout

// The views of layout activity_not_logged_pr, looked up as the Kotlin Android Extensions plugin did.

val Activity.custom_toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.custom_toolbar)!!

val Activity.tv_custom_toolbar_title: TextView
    get() = findViewById<TextView>(R.id.tv_custom_toolbar_title)!!

val Activity.tv_icon_help: TextView
    get() = findViewById<TextView>(R.id.tv_icon_help)!!

val Activity.tv_icon_backbutton: TextView
    get() = findViewById<TextView>(R.id.tv_icon_backbutton)!!

val Activity.toolbar_notlogged: AppBarLayout
    get() = findViewById<AppBarLayout>(R.id.toolbar_notlogged)!!

val Activity.include_progressbar_notlogged: View
    get() = findViewById<View>(R.id.include_progressbar_notlogged)!!

val Activity.progressbar_step: View
    get() = findViewById<View>(R.id.progressbar_step)!!

val Activity.progressbar_background: View
    get() = findViewById<View>(R.id.progressbar_background)!!
