/*
 * Shows a centered dialog with a message and two buttons: one starts an activity built around this
 * app's package name, and the other only closes the dialog. Callers build it with Factory.create,
 * which stores the message and an optional listener on the instance, and then call showDialog with
 * a FragmentManager. Once the view is inflated, onViewCreated wires the buttons and fills in the
 * message, and onResume sizes the window. The companion object's init block builds the three
 * property descriptors that the view getters pass to their lookups, and the companion also holds
 * the string decoders and the key state they share.
 */
package tortetix

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Point
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import o.AccelerometerEventModel

class TorteTixPermissionDialog : BaseDialogFragment() {
	/**
	 * Invoked only on the continue path, after the activity has started; cancelling never calls
	 * it.
	 */
	private var listener: Callback<Unit>? = null
	/**
	 * Empty until create sets it, and copied into the text view only in onViewCreated.
	 */
	private var message = ""

	/**
	 * Each lookup is tied to one view id and is read by the getter below that passes the
	 * descriptor at the matching index of delegatedProperties: 0 for the message, 1 for continue
	 * and 2 for cancel.
	 */
	private val messageLookup: ViewLookup = ViewLookups.of(this, R.id.instant_payment_permission_dialog_description)

	private val positiveLookup: ViewLookup =
		ViewLookups.of(this, R.id.instant_payment_permission_dialog_button_continue)

	private val negativeLookup: ViewLookup =
		ViewLookups.of(this, R.id.instant_payment_permission_dialog_button_cancel)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.instant_payment_permission_dialog, container, false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// DialogFragment applies the style when it creates the dialog, so it has to be set here in
		// onCreate, before that happens.
		setStyle(STYLE_NO_TITLE, R.style.Instant_Payment_DialogBase)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindButtons()
		messageView.text = message
	}

	override fun onResume() {
		val size = Point()
		// If the dialog or window is null, the safe calls skip every step and the size stays at
		// 0,0.
		dialog?.window?.windowManager?.defaultDisplay?.getSize(size)

		// The width is three quarters of the display width, for example 1080 px becomes 810 px,
		// while the height follows the content.
		dialog?.window?.setLayout((size.x * 0.75).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
		dialog?.window?.setGravity(Gravity.CENTER)

		super.onResume()
	}

	private fun bindButtons() {
		ViewLookups.setOnClick(positiveButton) {
			val context = requireContext()
			openAppSettings(context)
			// The dialog closes after the activity is launched, and the listener has already run
			// inside openAppSettings by then.
			dismiss()
			Unit
		}

		ViewLookups.setOnClick(negativeButton) {
			dismiss()
			Unit
		}
	}

	fun showDialog(fragmentManager: FragmentManager) {
		// The tag is a decoded string, interned so that each call passes the same String instance.
		show(fragmentManager, decodeBlocks(IntArray(0), ImageFormat.getBitsPerPixel(0) + 21).intern())
	}

	private fun openAppSettings(context: Context) {
		val uri = Uri.fromParts(
			decodeBlocks(IntArray(0), TextUtils.indexOf("", '0') + 8).intern(),
			context.packageName,
			null
		)
		val intent = Intent(decodeIndexed(ByteArray(0), null, null, 127 - Color.red(0)).intern(), uri)
		intent.addCategory(decodeBlocks(IntArray(0), 30 - Process.getGidForName("")).intern())
		// This flag allows the activity to start from any Context, not only from an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.startActivity(intent)
		// If startActivity throws, this line is never reached, so the listener runs only after a
		// successful launch.
		listener?.invoke()
	}

	private val messageView: TorteTixTextView
		private get() = messageLookup.getValue(
			this,
			delegatedProperties[0]
		) as TorteTixTextView

	private val positiveButton: TorteTixButtonView
		private get() = positiveLookup.getValue(
			this,
			delegatedProperties[1]
		) as TorteTixButtonView

	private val negativeButton: TorteTixButtonView
		private get() = negativeLookup.getValue(
			this,
			delegatedProperties[2]
		) as TorteTixButtonView

	companion object Factory {
		/**
		 * The order is fixed because the getters index this array by position.
		 */
		private val delegatedProperties: Array<AccelerometerEventModel>

		private lateinit var blockKey: IntArray
		private lateinit var charTable: CharArray
		private var useCharInput = false
		private var useByteInput = false
		private var charShift = 0

		init {
			// This call must come first, because both decoders read the lateinit blockKey and
			// charTable, and reading them before they are set throws.
			initDecoderKeys()
			// The sign of each value becomes -1, 0 or 1 and is subtracted from a base length; for
			// example, a value of 0 leaves 14 unchanged.
			val complexToFloat = TypedValue.complexToFloat(0)
			val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
			val messageProperty = PropertyLookup.of(
				PropertySpec(
					TorteTixPermissionDialog::class.java,
					decodeBlocks(
						IntArray(0),
						14 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
					).intern(),
					decodeBlocks(
						IntArray(0),
						87 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
					).intern(),
					0
				)
			) as AccelerometerEventModel
			val positiveProperty = PropertyLookup.of(
				PropertySpec(
					TorteTixPermissionDialog::class.java,
					decodeIndexed(ByteArray(0), null, null, 127 - KeyEvent.keyCodeFromString("")).intern(),
					decodeBlocks(IntArray(0), 89 - KeyEvent.normalizeMetaState(0)).intern(),
					0
				)
			) as AccelerometerEventModel
			val negativeName =
				decodeBlocks(IntArray(0), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12).intern()
			val minVolume = AudioTrack.getMinVolume()
			val negativeProperty = PropertyLookup.of(
				PropertySpec(
					TorteTixPermissionDialog::class.java,
					negativeName,
					decodeBlocks(
						IntArray(0),
						87 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
					).intern(),
					0
				)
			) as AccelerometerEventModel
			delegatedProperties = arrayOf(messageProperty, positiveProperty, negativeProperty)
		}

		fun create(
			message: String,
			listener: Callback<Unit>?
		): TorteTixPermissionDialog {
			val instance = TorteTixPermissionDialog()
			instance.message = message
			instance.listener = listener
			return instance
		}

		/**
		 * Because useByteInput is set to true here, decodeIndexed always takes its byte branch.
		 */
		private fun initDecoderKeys() {
			blockKey = IntArray(0)
			charTable = CharArray(0)
			useCharInput = true
			useByteInput = true
			charShift = 175
		}

		// Decodes a string constant stored as pairs of ints, four chars per block.
		private fun decodeBlocks(data: IntArray, length: Int): String {
			// Each int carries two chars, the high 16 bits first and then the low 16 bits, so a
			// pair of ints fills one four-char block and out holds twice as many chars as there
			// are ints. The key is cloned so that every call starts from the same key even if
			// process changes it, and the result is cut to length.
			val block = CharArray(4)
			val out = CharArray(data.size shl 1)
			val key = blockKey.clone()
			var index = 0
			while (index < data.size) {
				block[0] = (data[index] shr 16).toChar()
				block[1] = data[index].toChar()
				val next = index + 1
				block[2] = (data[next] shr 16).toChar()
				block[3] = data[next].toChar()
				CharBlockCipher.process(block, key, false)
				val offset = index shl 1
				out[offset] = block[0]
				out[offset + 1] = block[1]
				out[offset + 2] = block[2]
				out[offset + 3] = block[3]
				index += 2
			}
			return String(out, 0, length)
		}

		// Decodes a string constant stored as reversed indices into the char table.
		private fun decodeIndexed(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
			// The input is read back to front. For the bytes [a, b], out[0] is table[b + offset]
			// minus shift and out[1] is table[a + offset] minus shift.
			val table = charTable
			val shift = charShift
			if (useByteInput) {
				val length = bytes!!.size
				val out = CharArray(length)
				for (index in 0 until length) {
					out[index] = table[bytes[length - 1 - index] + offset] - shift
				}
				return String(out)
			}
			if (useCharInput) {
				val length = chars!!.size
				val out = CharArray(length)
				for (index in 0 until length) {
					out[index] = table[chars[length - 1 - index].code - offset] - shift
				}
				return String(out)
			}
			val length = ints!!.size
			val out = CharArray(length)
			for (index in 0 until length) {
				out[index] = table[ints[length - 1 - index] - offset] - shift
			}
			return String(out)
		}
	}
}
