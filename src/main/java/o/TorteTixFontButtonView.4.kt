package o

import android.text.TextUtils
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixEffectuateModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixUserModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.response.PaymentDevolutionResponse

/**
 * Coroutine body that runs the two payment steps, maps the response and
 * publishes the loading, error and idle states of [TorteTixFontButtonView].
 */
internal class `TorteTixFontButtonView$PaymentContinuation` internal constructor(
	internal val this_: TorteTixFontButtonView,
	internal val userModel: TorteTixUserModel,
	`$completion`: `access$addToQueue`<Any?>?
) : isEmulator(2, `$completion`), IPanEventListener<Any?, Any?, Any?> {

	// Step at which the coroutine resumes.
	internal var label = 0

	public override fun invokeSuspend(result: Any?): Any? {
		val probes = initProbes()
		val suspended = FocusChange.GradientDnsDTO()
		probes[0] = true
		val state = label
		var current = result
		var backendError: BackendException? = null
		var error: Exception? = null
		var failure: Throwable? = null
		run steps@{
			var resumedAtLastStep = false
			if (state == 0) {
				ElementEventModel.GradientDnsDTO(result)
				val first = try {
					probes[3] = true
					probes[4] = true
					TorteTixFontButtonView.CardSelected(this_)
						.setValue(ItemDevolution.NotLoggedActivity.GradientCard0)
					probes[5] = true
					val activity = TorteTixFontButtonView.Phones(this_)
					label = 1
					activity.CardSelected(this)
				} catch (e: BackendException) {
					backendError = e
					return@steps
				} catch (e: Exception) {
					error = e
					return@steps
				} catch (e: Throwable) {
					failure = e
					return@steps
				}
				if (first === suspended) {
					probes[7] = true
					probes[8] = true
					return suspended
				}
				val step = branchCounterMirror + 45
				branchCounter = step % 128
				if (step % 2 != 0) {
					probes[6] = true
				} else {
					probes[77] = false
				}
			} else {
				branchCounterMirror = (branchCounter + 5) % 128
				if (state != 1) {
					if (state != 2) {
						val exception = IllegalStateException(
							decode(charArrayOf(), TextUtils.indexOf("", '0') + 48).intern()
						)
						probes[28] = true
						throw exception
					}
					val step = branchCounterMirror + 7
					branchCounter = step % 128
					if (step % 2 == 0) {
						probes[4] = true
						try {
							ElementEventModel.GradientDnsDTO(result)
							probes[124] = true
						} catch (e: BackendException) {
							backendError = e
							return@steps
						} catch (e: Exception) {
							error = e
							return@steps
						} catch (e: Throwable) {
							failure = e
							return@steps
						}
					} else {
						probes[2] = true
						try {
							ElementEventModel.GradientDnsDTO(result)
							probes[13] = true
						} catch (e: BackendException) {
							backendError = e
							return@steps
						} catch (e: Exception) {
							error = e
							return@steps
						} catch (e: Throwable) {
							failure = e
							return@steps
						}
					}
					resumedAtLastStep = true
				} else {
					probes[1] = true
					try {
						ElementEventModel.GradientDnsDTO(result)
						probes[9] = true
					} catch (e: BackendException) {
						backendError = e
						return@steps
					} catch (e: Exception) {
						error = e
						return@steps
					} catch (e: Throwable) {
						failure = e
						return@steps
					}
				}
			}
			if (!resumedAtLastStep) {
				current = try {
					val activity = TorteTixFontButtonView.Phones(this_)
					label = 2
					activity.GradientCard1(this)
				} catch (e: BackendException) {
					backendError = e
					return@steps
				} catch (e: Exception) {
					error = e
					return@steps
				} catch (e: Throwable) {
					failure = e
					return@steps
				}
				if (current === suspended) {
					probes[11] = true
					probes[12] = true
					return suspended
				}
				val step = branchCounterMirror + 57
				branchCounter = step % 128
				if (step % 2 == 0) {
					probes[110] = false
				} else {
					probes[10] = true
				}
			}
			try {
				val response = current as PaymentDevolutionResponse
				probes[14] = true
				val mapper = TorteTixFontButtonView.values(this_)
				probes[15] = true
				val model: TorteTixEffectuateModel = mapper.Data(response)
				probes[16] = true
				this_.GradientDnsDTO(model)
				probes[17] = true
			} catch (e: BackendException) {
				backendError = e
				return@steps
			} catch (e: Exception) {
				error = e
				return@steps
			} catch (e: Throwable) {
				failure = e
				return@steps
			}
			TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
			probes[18] = true
			probes[27] = true
			return getHref.GradientDnsDTO
		}
		val backend = backendError
		if (backend != null) {
			try {
				probes[19] = true
				TorteTixFontButtonView.CardSelected(this_)
					.setValue(TorteTixFontButtonView.Data(this_, backend, userModel))
				probes[20] = true
			} catch (e: Throwable) {
				failure = e
			}
			if (failure == null) {
				TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
				probes[21] = true
				probes[27] = true
				return getHref.GradientDnsDTO
			}
		}
		if (error != null) {
			try {
				probes[22] = true
				TorteTixFontButtonView.CardSelected(this_)
					.setValue(TorteTixFontButtonView.`access$8200`(this_, null, 1, null))
				probes[23] = true
			} catch (e: Throwable) {
				failure = e
			}
			if (failure == null) {
				TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
				probes[24] = true
				probes[27] = true
				return getHref.GradientDnsDTO
			}
		}
		// The idle state is published before any other failure is rethrown.
		probes[25] = true
		TorteTixFontButtonView.CardSelected(this_).setValue(ItemDevolution.TextIconView.GradientDnsDTO)
		probes[26] = true
		throw failure!!
	}

	@Suppress("UNCHECKED_CAST")
	public override fun create(value: Any?, completion: `access$addToQueue`<*>): `access$addToQueue`<getHref> {
		val probes = initProbes()
		val continuation = `TorteTixFontButtonView$PaymentContinuation`(
			this_, userModel, completion as `access$addToQueue`<Any?>
		)
		probes[30] = true
		val step = branchCounterMirror + 11
		branchCounter = step % 128
		if (step % 2 != 0) {
			return continuation as `access$addToQueue`<getHref>
		}
		(null as `TorteTixFontButtonView$PaymentContinuation`?)!!.superHashCode()
		return continuation as `access$addToQueue`<getHref>
	}

	public override fun invoke(p1: Any?, p2: Any?): Any? {
		branchCounterMirror = (branchCounter + 37) % 128
		val probes = initProbes()
		val outcome = (create(p1, p2 as `access$addToQueue`<*>) as `TorteTixFontButtonView$PaymentContinuation`)
			.invokeSuspend(getHref.GradientDnsDTO)
		probes[31] = true
		branchCounterMirror = (branchCounter + 3) % 128
		return outcome
	}

	private fun superHashCode(): Int {
		return super.hashCode()
	}

	companion object {
		private var firstKeyChar = '\u2c71'
		private var secondKeyChar = '\u55b8'
		private var thirdKeyChar = '\ubc64'
		private var fourthKeyChar = '\u5f76'

		// Counters driving the opaque branch checks.
		private var branchCounterMirror = 0
		private var branchCounter = 1

		@Transient
		private var probeData: BooleanArray? = null

		// Decrypts a string stored as character pairs.
		private fun decode(encoded: CharArray, length: Int): String {
			val step = branchCounter + 73
			branchCounterMirror = step % 128
			val decoded = CharArray(encoded.size)
			val pair = CharArray(2)
			var index = if (step % 2 != 0) 1 else 0
			while (index < encoded.size) {
				branchCounterMirror = (branchCounter + 77) % 128
				pair[0] = encoded[index]
				val second = index + 1
				pair[1] = encoded[second]
				isAvoidFirstLastClippingEnabled.CardSelected(pair, firstKeyChar, secondKeyChar, thirdKeyChar, fourthKeyChar)
				decoded[index] = pair[0]
				decoded[second] = pair[1]
				index += 2
				branchCounterMirror = (branchCounter + 49) % 128
			}
			return String(decoded, 0, length)
		}

		// Coverage probes of this class, created once.
		private fun initProbes(): BooleanArray {
			val step = branchCounter + 45
			branchCounterMirror = step % 128
			if (step % 2 != 0) {
				val probes = probeData
				(null as Array<Any>?)!!.size
				if (probes != null) {
					return probes
				}
			} else {
				val probes = probeData
				if (probes != null) {
					return probes
				}
			}
			val created = checkPermissionState.GradientDnsDTO(
				-7726303759486296599L,
				decode(charArrayOf(), 121 - TextUtils.getOffsetBefore("", 0)).intern(),
				32
			)
			probeData = created
			branchCounterMirror = (branchCounter + 29) % 128
			return created
		}
	}
}
