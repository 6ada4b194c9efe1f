package kotlinx.android.synthetic.main.activity_component_voice

import android.app.Activity
import android.view.View
import android.widget.TextView
import br.com.daldadex.pf.R
import br.com.daldadex.textvoice.utils.ui.SoundIndicator

// The views of layout activity_component_voice, looked up as the Kotlin Android Extensions plugin did.

val Activity.background_gradient_search: View
    get() = findViewById<View>(R.id.background_gradient_search)!!

val Activity.iconVoiceSearchButton: TextView
    get() = findViewById<TextView>(R.id.iconVoiceSearchButton)!!

val Activity.voiceCloseButton: TextView
    get() = findViewById<TextView>(R.id.voiceCloseButton)!!

val Activity.helpSearchVoiceTextView: TextView
    get() = findViewById<TextView>(R.id.helpSearchVoiceTextView)!!

val Activity.helpContainer: View
    get() = findViewById<View>(R.id.helpContainer)!!

val Activity.suggestionsContainer: View
    get() = findViewById<View>(R.id.suggestionsContainer)!!

val Activity.descriptionContainer: View
    get() = findViewById<View>(R.id.descriptionContainer)!!

val Activity.transitionalContainer: View
    get() = findViewById<View>(R.id.transitionalContainer)!!

val Activity.transitionalTextView: TextView
    get() = findViewById<TextView>(R.id.transitionalTextView)!!

val Activity.soundIndicator: SoundIndicator
    get() = findViewById<SoundIndicator>(R.id.soundIndicator)!!
