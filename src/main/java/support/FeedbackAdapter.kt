/*
 * Shows a feedback form as a RecyclerView list with a header row, one checkbox row per entry in
 * formModel.items, and a footer button. getItemViewType picks the row kind by position,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it from formModel.
 * Checked state lives in selectionModel and is read by the item rows and describeItem.
 * buttonEnabled is read at bind time: it dims unchecked rows and enables the footer button.
 */
package support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.feedback.component.CustomCheckboxFeedback
import androidx.core.content.ContextCompat

/**
 * Feedback adapter with a header, checkbox items and a footer button.
 *
 * @constructor
 *
 * @param formModel the [FeedbackFormModel]
 * @param extraCount extra rows added to the items count (header and footer)
 * @param selectionModel the [FeedbackSelectionModel]
 * @param listener button click and item checked callbacks
 */
class FeedbackAdapter(private val formModel: FeedbackFormModel,
                             private val extraCount: Int,
                             private val selectionModel: FeedbackSelectionModel,
                             private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Only read during binding, so a change shows on screen once the affected rows are rebound.
	 */
	var buttonEnabled: Boolean = false

	/**
	 * Button click and item selection callbacks.
	 */
	interface Listener {
		/**
		 * Button click.
		 *
		 */
		fun onButtonClick()
		/**
		 * On item checked.
		 *
		 * @param isActive whether the item is selected after the click
		 */
		fun onItemChecked(isActive: Boolean)
	}

	/**
	 * The second argument receives the view type from getItemViewType, so 0 and 1 match
	 * HEADER_TYPE and TIPS_TYPE, and anything else gets the footer.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
		with(LayoutInflater.from(parent.context)) {
			return when (position) {
				0 -> HeaderHolder(inflate(R.layout.fanalytics_adapter_header_item, parent, false))
				1 -> ItemHolder(inflate(R.layout.fanalytics_adapter_list_item, parent, false))
				else -> FooterHolder(inflate(R.layout.fanalytics_adapter_footer_item, parent, false))
			}
		}
	}

	/**
	 * extraCount covers the non-item rows; with 3 items and extraCount 2 there are 5 rows: header
	 * at 0, items at 1 to 3, footer at 4.
	 */
	override fun getItemCount(): Int = (formModel.items.size + extraCount)

	override fun getItemViewType(position: Int): Int {
		return when (position) {
			0 -> HEADER_TYPE
			// The last position is always the footer, whatever extraCount is.
			itemCount - 1 -> CUSTOM_LAYOUT_TYPE
			else -> TIPS_TYPE
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (getItemViewType(position)) {
			HEADER_TYPE -> (holder as HeaderHolder).bind(formModel)
			// Item rows start at position 1, so position 1 shows items[0].
			TIPS_TYPE -> (holder as ItemHolder).bind(formModel.items[position - 1])
			else -> (holder as FooterHolder).bind(formModel)
		}
	}

	override fun getItemId(position: Int): Long = position.toLong()

	/**
	 * Builds the accessibility text. Selected rows read as checked, and clicked unselected rows
	 * read as unchecked. Otherwise an unselected row reads as disabled while buttonEnabled is
	 * true, and as unchecked when it is false.
	 */
	private fun describeItem(view: View, item: String, position: Int, isClick: Boolean = false): String {
		val valueTest: String
		if (selectionModel.isSelected(position)) {
			valueTest = view.resources.getString(R.string.fanalytics_content_description_checked)
		} else {
			if (isClick) {
				valueTest = view.resources.getString(R.string.fanalytics_content_description_unchecked)
			} else {
				if (buttonEnabled) {
					valueTest = view.resources.getString(R.string.fanalytics_content_description_disabled)
				} else {
					valueTest = view.resources.getString(R.string.fanalytics_content_description_unchecked)
				}
			}
		}
		// position is the adapter position, so with 3 items the first item is described with 1 and
		// 3.
		return view.resources.getString(R.string.fanalytics_checkbox_checked_content_description, position, formModel.items.size, item, valueTest)
	}

	/**
	 * Header holder.
	 *
	 * @constructor
	 *
	 * @param view [View] representing the header items
	 */
	private inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
		fun bind(form: FeedbackFormModel) = with(itemView) {
			findViewById<TextView>(R.id.textTitle).apply {
				text = TextFormatHelper.format(form.title, itemView.context, form.titleArgs, htmlSupport = form.htmlSupport)
			}
			// The subtitle view is made visible only when a subtitle exists; otherwise its
			// visibility stays as the layout sets it.
			form.subtitle?.let { subTitle ->
				findViewById<TextView>(R.id.textSubtitle).apply {
					text = TextFormatHelper.format(subTitle, itemView.context, form.subtitleArgs, htmlSupport = form.htmlSupport)
					visibility = View.VISIBLE
				}
			}
		}
	}

	/**
	 * Item holder.
	 *
	 * @constructor
	 *
	 * @param view [View] representing the item views
	 */
	private inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
		fun bind(item: String) = with(itemView.findViewById<CustomCheckboxFeedback>(R.id.checkbox_feedback_item)) {
			textCheckbox = item
			colorCheckbox = formModel.primaryColor
			colorBackgroundCheckBox = formModel.secondaryColor
			contentDescription = describeItem(itemView, item, adapterPosition)
			isChecked = selectionModel.isSelected(adapterPosition)
			// Example: with buttonEnabled true, an unchecked row gets alpha 0.3 and is not
			// clickable, while a checked row stays fully usable.
			val enabled = isChecked || buttonEnabled.not()
			alpha = if (enabled) 1.0f else 0.3f
			isClickable = enabled
			listener = object : CustomCheckboxFeedback.Listener {
				override fun onClick() {
					// Uses the enabled value captured at bind time, not the current buttonEnabled.
					if (enabled) {
						selectionModel.setSelected(adapterPosition, isChecked.not())
						this@FeedbackAdapter.listener.onItemChecked(selectionModel.isSelected(adapterPosition))
						// Rebinds this row so its checked state, alpha and description follow the
						// new selection.
						notifyItemChanged(adapterPosition, this@ItemHolder)
						// Passing true makes a just-unchecked row read as unchecked rather than
						// disabled.
						announceForAccessibility(describeItem(itemView, item, adapterPosition, true))
					} else {
						selectionModel.onDisabledItemClick()
					}
				}
			}
			render()

		}
	}
	/**
	 * Footer holder.
	 *
	 * @constructor
	 *
	 * @param view [View] representing the footer items
	 */
	private inner class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {
		fun bind(form: FeedbackFormModel) = with(itemView.findViewById<Button>(R.id.button_send_answer)) {
			// The button background is tinted with primaryColor when buttonEnabled is true, and
			// with the disabled color otherwise.
			DrawableTintHelper.tint(background, context, resolveState(form.primaryColor))
			text = form.buttonText
			setTextColor(ContextCompat.getColor(context, resolveTextColor(form.secondaryColor)))
			isEnabled = buttonEnabled
			ViewListeners.setOnClickListener(this, View.OnClickListener { listener.onButtonClick() })
		}

		private fun resolveState(stateEnabled: Int): Int {
			return if (buttonEnabled) stateEnabled else R.color.fanalytics_button_state_disabled

		}

		private fun resolveTextColor(enabledTextColor: Int): Int {
			return if (buttonEnabled) enabledTextColor else R.color.fanalytics_button_text_color_disable
		}
	}

	/**
	 * These values are what getItemViewType returns and onCreateViewHolder receives.
	 */
	companion object {
		private const val HEADER_TYPE = 0
		private const val TIPS_TYPE = 1
		private const val CUSTOM_LAYOUT_TYPE = 2
	}
}
