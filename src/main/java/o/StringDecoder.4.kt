/*
 * Supplies the MenuInteractor definition that BinderModule registers. Given a host and its
 * parameters, it resolves a MenuGateway from the host and passes it to BinderFactory.build. A
 * private decode rebuilds strings from a byte pool, and it reads fields that init fills before any
 * call.
 */
package o

import kotlin.jvm.internal.Lambda
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

internal object StringDecoder : Lambda<Any?>(2), IPanEventListener {
	private fun initStatics() {
        readDataOfFrame = 1819068833
        readTemp = 16
        readBeatsInterval = byteArrayOf(0xF2.toByte(), 0xFB.toByte())
        readStatus = 1540821676
    }
    /**
     * The length is pay_offset plus readTemp. When that sum is -1, the length is read from the
     * pool at readStatus + first instead.
     */
    private fun decode(first: Int, pay_offset: Int, str_len: Short, key: Byte, offset: Int): String {
        val ba = StringBuilder()
		// length of the string
		var realPayLen = pay_offset + readTemp
		val isPooledLength = realPayLen == -1
		if (isPooledLength) {
			// a length of -1 means the real length is stored in the pool
			val slArray = readBeatsInterval
			if (slArray != null) {
				realPayLen = (slArray[readStatus + first] + readTemp).toByte().toInt()
			} else {
				// This branch is only taken when readBeatsInterval is null, and initStatics always
				// sets that array.
				realPayLen = (readCode!![readStatus + first] + readTemp).toShort().toInt()
			}
		}
		// A length of zero or less gives an empty string.
		if (realPayLen > 0) {
			var curChar: Char
			var obfIdx: Int
			// The pool is walked backwards from here, one slot further when the length came from
			// the pool. Each char after the first is the previous char plus (pool byte + str_len)
			// xor key.
			val firstPayIdx = first + realPayLen - 2 + readStatus
			obfIdx = firstPayIdx + (if (isPooledLength) 1 else 0)
			// first character comes from the offset, not from the pool
			curChar = (offset + readDataOfFrame).toChar()
			ba.append(curChar)
			for (idx in 1 until realPayLen) {
				val bytes = readBeatsInterval
				if (bytes != null) {
					curChar = (curChar.code + ((bytes[obfIdx] + str_len).toByte().toInt() xor key.toInt())).toChar()
				} else {
					curChar = (curChar.code + ((readCode!![obfIdx] + str_len).toShort().toInt() xor key.toInt())).toChar()
				}
				obfIdx--
				ba.append(curChar)
			}
		}
		return ba.toString()
	}

	private var readTemp: Int = 0
	private var readDataOfFrame: Int = 0
	private var readStatus = 0
	private var readBeatsInterval: ByteArray? = null
	private var readCode: ShortArray? = null

	init {
		// initStatics must run before decode, because the length offset, first-char base and pool
		// index all come from the fields it sets.
		initStatics()
	}

    public fun createBinder(
        host: FenceHost,
        context: ResolveParameters
    ): MenuInteractor {
        DeviceMemoryModel.checkParameterNotNull(host, "\$receiver")
        val index = -1540821677 - TextUtils.indexOf("", '0', 0)
        val lengthOffset = -17 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val shift = (View.resolveSizeAndState(0, 0, 0) + 16).toShort()
        val mask = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        DeviceMemoryModel.checkParameterNotNull(
            context,
            decode(
                index, lengthOffset, shift, mask,
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 1819068727
            ).intern()
        )
        val factory = BinderFactory
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParameterSupplier? = null
        // Resolve is called with no qualifier and no parameters. A binding that is not a
        // MenuGateway fails on the cast with ClassCastException.
        val data = factory.build(
            host.resolve(MenuGateway::class, qualifier, parameters) as MenuGateway
        )
        return data
    }

    /**
     * BinderModule uses this object as its Function2<Scope, ParametersHolder, MenuInteractor>, so
     * the first argument is the resolving scope and the second is its parameters.
     */
    public override fun invoke(o1: Any, o2: Any): Any {
        val data = createBinder(o1 as FenceHost, o2 as ResolveParameters)
        return data
    }

}
