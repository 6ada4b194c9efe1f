/*
 * Shows an error or empty screen in the host activity, filled from an ErrorViewState passed in the
 * fragment arguments. newInstance stores the state in a Bundle, and a lazy property reads it back
 * on first use. onAttach requires the host to implement ToolbarListener, which onViewCreated then
 * uses to set the title. onViewCreated sends page and error analytics, looks up the views, and
 * then binds the image, title, message and button. A click on the button records a click event and
 * finishes the activity.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.feature.error.viewstate.ErrorViewState
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.toAccessibilityHeaderType

class ChatEmptyFragment : Fragment() {

    /**
     * Assigned in onAttach, which runs before onViewCreated, so updateTitle can rely on it being
     * set.
     */
    private lateinit var toolbarListener: ToolbarListener

    private lateinit var imageError: ImageView
    private lateinit var titleError: TextView
    private lateinit var messageError: TextView
    private lateinit var buttonError: Button

    /**
     * Read once on first access. It is null when no arguments or no parcelable were given, and
     * then every binder leaves its text and description null.
     */
    private val errorState: ErrorViewState? by lazy {
        arguments?.getParcelable<ErrorViewState>(ARGS_ERROR_STATE)
    }

    companion object {
        private const val ARGS_ERROR_STATE = "errorState"
        /**
         * Keeping the state in arguments rather than a constructor lets the framework restore it
         * when it recreates the fragment.
         */
        fun newInstance(
            errorViewState: ErrorViewState
        ) = ChatEmptyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_ERROR_STATE, errorViewState)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.chat_empty, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateTitle()
        trackPageView()
        trackErrorView()
        // Must run before loadImage and the bind calls, because they read lateinit views that
        // throw UninitializedPropertyAccessException until assigned.
        bindViews(view)
        loadImage()
        bindTitle()
        bindMessage()
        bindButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach if the host does not implement ToolbarListener, before any view work
        // begins.
        toolbarListener = if (context is ToolbarListener) {
            context
        } else {
            throw ClassNotImplementedException(
                getString(
                    R.string.not_implemented_class,
                    ToolbarListener::class.simpleName
                )
            )
        }
    }

    private fun updateTitle() {
        toolbarListener.changeTitle(getString(R.string.avi_text_title_chat))
    }

    private fun trackPageView() {
        errorState?.let { errorState ->
            AnalyticsUtil.trackPage(errorState.errorCode)
        }
    }

    private fun trackErrorView() {
        errorState?.let { errorState ->
            AnalyticsUtil.trackError(errorState.errorCode, errorState.errorDetail)
        }
    }

    private fun bindViews(view: View) {
        imageError = view.findViewById(R.id.chat_empty_image_view)
        titleError = view.findViewById(R.id.chat_empty_message_title)
        messageError = view.findViewById(R.id.chat_empty_message_subtitle)
        buttonError = view.findViewById(R.id.chat_empty_button_go_help)
    }

    private fun loadImage() {
        imageError.run {
            // Joins the two config parts as "name/suffix", and getIdentifier is called with a null
            // type and the app package. With no state, the string becomes "/null", because the
            // null suffix is appended as text.
            val resourceName = buildString {
                append(errorState?.imageConfig?.imageName.orEmpty())
                append('/')
                append(errorState?.imageConfig?.imageSuffix)
            }
            val resourceId = context.resources.getIdentifier(
                resourceName,
                null,
                context.packageName
            )
            // Falls back to the default illustration when no resource matches the name
            if (resourceId != 0) {
                setImageResource(resourceId)
            } else {
                setImageResource(R.drawable.ilustra_farol)
            }
            // Reads the resource ID from imageConfig and stays null when there is no state.
            contentDescription = errorState?.let {
                getString(it.imageConfig.contentDescriptionResId)
            }
        }
    }

    private fun bindTitle() {
        titleError.run {
            text = errorState?.let { errorState ->
                getText(errorState.titleResId)
            }

            // Applies the project's extension that sets the title's accessibility header type.
            toAccessibilityHeaderType()
        }
    }

    private fun bindMessage() {
        messageError.run {
            text = errorState?.let { errorState ->
                getText(errorState.messageResId)
            }
            // Uses a separate string resource, so screen readers can announce text that differs
            // from the visible message.
            contentDescription = errorState?.let { errorState ->
                getString(errorState.descriptionResId)
            }
        }
    }

    private fun bindButton() {
        buttonError.run {
            text = errorState?.let { errorState ->
                getText(errorState.buttonTextResId)
            }

            // Tracking runs before finish. If the fragment is no longer attached, activity is null
            // and the click only tracks.
            setOnClickListener {
                trackClickButton()
                activity?.finish()
            }
        }
    }

    private fun trackClickButton() {
        errorState?.let { errorState ->
            AnalyticsUtil.trackClick(errorState.errorCode, errorState.errorDetail)
        }
    }
}
