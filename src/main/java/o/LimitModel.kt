/*
 * Binds the ajuda_highlights_fragment layout to a ViewBinding that exposes its root
 * ConstraintLayout and the list RecyclerView, and also carries a Gson-mapped navigation item type.
 * Both inflate overloads end in bind, so a binding is only returned once the required RecyclerView
 * has been found.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.annotations.SerializedName

/**
 * binding do layout ajuda_highlights_fragment.
 */
class LimitModel private constructor(
        private val rootLayout: ConstraintLayout,
        @JvmField val recyclerView: RecyclerView)
    : ViewBinding {

    override fun getRoot(): ConstraintLayout {
        return rootLayout
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LimitModel {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LimitModel {
            // Inflates with attach set to false so the returned view is the layout root rather
            // than the parent. Attaching is done by hand below, which needs a non-null parent
            // whenever attachToParent is true.
            val constraintLayout = inflater.inflate(
                    R.layout.ajuda_highlights_fragment, parent, false)
            if (attachToParent) {
                parent!!.addView(constraintLayout)
            }
            return bind(constraintLayout)
        }

        @JvmStatic
        fun bind(constraintLayout: View): LimitModel {
            val id = R.id.ajuda_highlights_list
            val recyclerView = constraintLayout.findViewById<RecyclerView>(id) ?: run {
                // Turns the numeric id into its resource name so the exception names the view that
                // is missing.
                val missingId = constraintLayout.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            // The bound view must be a ConstraintLayout, otherwise the cast throws.
            return LimitModel(constraintLayout as ConstraintLayout, recyclerView)
        }
    }

    /**
     * item de navegação lido pelo Gson.
     */
    open class Creator {

        @SerializedName("icon")
        var icon: String = ""
            private set

        @SerializedName("title")
        var title: String = ""
            private set

        @SerializedName("titleAccessibility")
        var titleAccessibility: String = ""
            private set

        @SerializedName("navigationValue")
        var navigationValue: String = ""
            private set

        /**
         * -1 stays when the JSON has no navigationType key, and active likewise stays true, since
         * Gson only writes fields present in the input and the private setters leave no other
         * writer outside the class.
         */
        @SerializedName("navigationType")
        var navigationType: Int = -1
            private set

        @SerializedName("active")
        var active: Boolean = true
            private set
    }

}
