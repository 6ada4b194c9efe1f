package kotlinx.android.synthetic.main.feedback_comments_fragment

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R

// The views of layout feedback_comments_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.feedback_comments_fragment_text_grade: TextView
    get() = requireView().findViewById<TextView>(R.id.feedback_comments_fragment_text_grade)!!

val Fragment.feedback_comments_fragment_grades_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.feedback_comments_fragment_grades_list)!!

val Fragment.feedback_comments_fragment_text_what: TextView
    get() = requireView().findViewById<TextView>(R.id.feedback_comments_fragment_text_what)!!

val Fragment.feedback_comments_fragment_text_comment: TextView
    get() = requireView().findViewById<TextView>(R.id.feedback_comments_fragment_text_comment)!!

val Fragment.feedback_comments_fragment_text: EditText
    get() = requireView().findViewById<EditText>(R.id.feedback_comments_fragment_text)!!

val Fragment.feedback_comments_fragment_count_caracteres: TextView
    get() = requireView().findViewById<TextView>(R.id.feedback_comments_fragment_count_caracteres)!!

val Fragment.feedback_comments_fragment_button_send: Button
    get() = requireView().findViewById<Button>(R.id.feedback_comments_fragment_button_send)!!
