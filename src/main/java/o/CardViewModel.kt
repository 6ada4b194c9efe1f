/*
 * Runs the card-loading coroutine for a CardViewModel. invoke passes the scope to getPages, which
 * uses create to build a fresh LoadCards and then calls invokeSuspend. invokeSuspend either
 * publishes the mapped cards at once or calls CardViewModel.loadCards and suspends. The label in
 * state tells a first run (0) from a resume (1), and any other label raises an
 * IllegalStateException whose message is built by decode. index and counter are companion fields
 * shared by every instance, and each assignment reduces them modulo 128, so they stay in 0 to 127.
 */
package o

import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.model.User
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Arity-2 suspend lambda whose stream, view model and user are copied into every new instance by
 * create.
 */
internal class LoadCards(
	private val stream: InputStream?,
	private val data: CardViewModel,
	private val user: User,
	queue: Continuation<in LoadCards>?
) : SuspendLambdaBase(2, queue as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

	/**
	 * Holds the scope given to create, and is saved again before suspending so the resumed run can
	 * read it back.
	 */
	private var pendingValue: Any? = null
	/**
	 * Resume label: 0 before the first run, set to 1 just before loadCards may suspend.
	 */
	internal var state: Int = 0

	// Maps the cached cards, or suspends while the cards are loaded from the stream.
	override fun invokeSuspend(resumeValue: Any?): Any? {
		val step = index + 37
		counter = step % 128
		val parity = step % 2
		val suspended = COROUTINE_SUSPENDED
		val label = state
		var result: Any? = null
		val resumedState = 1
		// A nonzero label means this call is a resume after loadCards suspended.
		if (label != 0) {
			val resumeStep = counter + 89
			index = resumeStep % 128
			val resumeParity = resumeStep % 2
			if (label != resumedState) {
				throw IllegalStateException(
					decode(
						(Process.getThreadPriority(0) + 20 shr 6) + 1534548285,
						View.resolveSizeAndState(0, 0, 0) - 18,
						((ViewConfiguration.getJumpTapTimeout() shr 16) + 17).toShort(),
						(-116 - MotionEvent.axisFromString("")).toByte(),
						-1579421399 - (ViewConfiguration.getPressedStateDuration() shr 16)
					).intern()
				)
			}
			val closed = pendingValue as CoroutineScope?
			ElementEventModel.GradientDnsDTO(resumeValue)
			// Setting a result here stops the Empty state below from overwriting what the resumed
			// load produced.
			result = Unit
		} else {
			ElementEventModel.GradientDnsDTO(resumeValue)
			val closed = pendingValue as CoroutineScope?
			val stream = this.stream
			// With no stream, result stays null and the state falls through to Empty.
			if (stream != null) {
				val viewModel = data
				val user = this.user
				// When a response is already cached, its items are mapped for the user and
				// published as Loaded without suspending.
				if (viewModel.cardResponse != null) {
					val list: List<CardItem> =
						CardViewModel.getMapper(viewModel).map(
							user, viewModel.requireCardResponse().getItems()
						)
					CardViewModel.getCardState(viewModel).setValue(
						CardState.Loaded(
							list
						)
					)
				} else {
					// Scope and label are stored before the call so that a resume enters the label
					// 1 branch.
					pendingValue = closed
					state = resumedState
					if (CardViewModel.loadCards(viewModel, user, stream, this) === suspended) {
						val suspendStep = counter + 3
						index = suspendStep % 128
						if (suspendStep % 2 != 0) {
							return suspended
						}
						val length = (null as Array<Any?>?)!!.size
						return suspended
					}
				}
				result = Unit
			}
		}
		// Null here only when the stream was null on the first run.
		if (result == null) {
			CardViewModel.getCardState(data).setValue(CardState.Empty.INSTANCE)
		}
		return Unit
	}

	// Rebuilds a string from the encoded tables, each char derived from the previous one.
	private fun decode(start: Int, count: Int, delta: Short, mask: Byte, seed: Int): String {
		val stringBuilder = StringBuilder()
		// Output length is count plus offset, so a sum of 3 gives three chars.
		var length = count + offset
		var flag = 0
		if (length == -1) {
			val step = counter + 21
			index = step % 128
			flag = if (step % 2 != 0) 1 else 0
		}
		if (flag != 0) {
			val bytes = byteTable
			if (bytes != null) {
				val step = index + 47
				counter = step % 128
				length = (bytes[if (step % 2 != 0) start shr shift else shift + start]
					.toInt() + offset).toByte().toInt()
			} else {
				length = (shortTable!![shift + start].toInt() + offset).toShort().toInt()
			}
		}
		// A zero or negative length returns an empty string.
		if (length > 0) {
			val step = index + 19
			counter = step % 128
			val base: Int
			val extra: Int
			if (step % 2 != 0) {
				base = (start shl length) * 2 - shift
				if (flag == 0) {
					extra = 0
				} else {
					extra = 1
				}
			} else {
				base = start + length - 2 + shift
				if (flag == 0) {
					extra = 0
				} else {
					extra = 1
				}
			}
			var position = base + extra
			// The first char comes from seed alone. Each later char adds a table entry, shifted by
			// delta and xored with mask, to the previous char.
			var current = (seed + recoveryKey).toChar()
			stringBuilder.append(current)
			var charIndex = 1
			while (charIndex < length) {
				val loopStep = counter + 25
				index = loopStep % 128
				val nextPosition: Int
				val value: Int
				if (loopStep % 2 == 0) {
					val bytes: ByteArray? = byteTable
					(null as LoadCards?)!!.superHashCode()
					if (bytes == null) {
						nextPosition = position - 1
						value = (shortTable!![position] + delta).toShort().toInt()
					} else {
						nextPosition = position - 1
						value = (bytes[position] + delta).toByte().toInt()
					}
				} else if (byteTable == null) {
					nextPosition = position - 1
					value = (shortTable!![position] + delta).toShort().toInt()
				} else {
					nextPosition = position - 1
					value = (byteTable!![position] + delta).toByte().toInt()
				}
				current += value xor mask.toInt()
				// The table is walked backwards, one entry per char.
				position = nextPosition
				stringBuilder.append(current)
				charIndex++
			}
		}
		val decoded: String = stringBuilder.toString()
		val tail = index + 21
		counter = tail % 128
		val tailParity = tail % 2
		return decoded
	}

	fun getPages(closed: CoroutineScope?, queue: Continuation<in Unit>?): Any? {
		val step = index + 81
		counter = step % 128
		val outcome: Any?
		if (step % 2 != 0) {
			outcome = (create(closed, queue) as LoadCards)
				.invokeSuspend(Unit)
			(null as LoadCards?)!!.superHashCode()
		} else {
			// Every start builds a new instance, so state and pendingValue begin fresh instead of
			// reusing this one.
			val continuation = create(closed, queue)
			outcome = (continuation as LoadCards).invokeSuspend(Unit)
		}
		return outcome
	}

	/**
	 * value is the coroutine scope and is kept in pendingValue for invokeSuspend.
	 */
	override fun create(value: Any?, queue: Continuation<*>?): Continuation<Unit> {
		val card = LoadCards(stream, data, user, queue as Continuation<in LoadCards>?)
		card.pendingValue = value
		val continuation = card as Continuation<Unit>
		val step = counter + 93
		index = step % 128
		val parity = step % 2
		return continuation
	}

	/**
	 * Function2 entry point that casts both arguments and hands them to getPages.
	 */
	override fun invoke(scope: Any?, completion: Any?): Any? {
		val current: Int = counter
		val step = current + 113
		index = step % 128
		val even = if (step % 2 == 0) 1 else 0
		val outcome = getPages(scope as CoroutineScope?, completion as Continuation<in Unit>?)
		if (even != 0) {
			val failure = 1 / 0
		}
		val tail: Int = counter + 77
		index = tail % 128
		val tailParity: Int = tail % 2
		return outcome
	}

	private fun superHashCode(): Int {
		return super.hashCode()
	}

	/**
	 * Shared by all instances: decode reads the tables and constants, and every instance rewrites
	 * counter and index.
	 */
	companion object {
		private var recoveryKey = 1579421498
		private var offset = 17
		private var counter: Int = 0
		private var shortTable: ShortArray? = null
		private var index = 1
		private var byteTable: ByteArray? = kotlin.ByteArray(0)
		private var shift = -1534548285
	}
}
