package kotlinx.android.synthetic.main.recovery_notlogged_fragment_pr

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R
import com.airbnb.lottie.LottieAnimationView

// The views of layout recovery_notlogged_fragment_pr, looked up as the Kotlin Android Extensions plugin did.

val Fragment.anim_show_password: LottieAnimationView
    get() = requireView().findViewById<LottieAnimationView>(R.id.anim_show_password)!!

val Fragment.card_show_password: View
    get() = requireView().findViewById<View>(R.id.card_show_password)!!

val Fragment.bt_back_home: View
    get() = requireView().findViewById<View>(R.id.bt_back_home)!!

val Fragment.icon_show_pass: TextView
    get() = requireView().findViewById<TextView>(R.id.icon_show_pass)!!

val Fragment.title_recovery_screen: TextView
    get() = requireView().findViewById<TextView>(R.id.title_recovery_screen)!!

val Fragment.layout_container_card_info: View
    get() = requireView().findViewById<View>(R.id.layout_container_card_info)!!

val Fragment.layout_show_password: View
    get() = requireView().findViewById<View>(R.id.layout_show_password)!!

val Fragment.layout_animation: View
    get() = requireView().findViewById<View>(R.id.layout_animation)!!

val Fragment.text_show_password: TextView
    get() = requireView().findViewById<TextView>(R.id.text_show_password)!!

val Fragment.card_type_name: TextView
    get() = requireView().findViewById<TextView>(R.id.card_type_name)!!

val Fragment.text_card_last_numbers_and_holder_name: TextView
    get() = requireView().findViewById<TextView>(R.id.text_card_last_numbers_and_holder_name)!!

val Fragment.image_flag_card: ImageView
    get() = requireView().findViewById<ImageView>(R.id.image_flag_card)!!

val Fragment.image_flag_background: View
    get() = requireView().findViewById<View>(R.id.image_flag_background)!!

val Fragment.text_icon_arrow: View
    get() = requireView().findViewById<View>(R.id.text_icon_arrow)!!

val Fragment.show_pass_description: TextView
    get() = requireView().findViewById<TextView>(R.id.show_pass_description)!!

val Fragment.constraint_recovery_card_item: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.constraint_recovery_card_item)!!

val Fragment.main_loading: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.main_loading)!!

val Fragment.loading_container: View
    get() = requireView().findViewById<View>(R.id.loading_container)!!

val Fragment.container_group: View
    get() = requireView().findViewById<View>(R.id.container_group)!!
