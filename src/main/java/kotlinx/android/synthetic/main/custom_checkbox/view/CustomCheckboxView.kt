package kotlinx.android.synthetic.main.custom_checkbox.view

import android.view.View
import android.widget.TextView
import br.com.daldadex.pf.R

// The views of layout custom_checkbox, looked up as the Kotlin Android Extensions plugin did.

val View.background_checkbox: TextView
    get() = findViewById<TextView>(R.id.background_checkbox)!!

val View.description_component: TextView
    get() = findViewById<TextView>(R.id.description_component)!!

val View.checkbox_component: TextView
    get() = findViewById<TextView>(R.id.checkbox_component)!!
