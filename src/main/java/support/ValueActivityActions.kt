/*
 * Extension functions on ValueActivity hand its flow actions to the shared
 * TransferNavigator.INSTANCE, passing either the activity itself or a given AppCompatActivity.
 * createFinishCallback builds a listener whose primary and secondary actions navigate and then
 * finish the activity, while cancel navigates and then calls handleCancel instead of finishing.
 * openWithBundle first builds an argument bundle through the navigator implementation and then
 * opens the flow with it. A private helper turns a slice of a file-level char array into a string
 * through optional difference decoding, then rotation, reversal and subtraction, in that order.
 */
package support

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.app.value.view.ValueActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

private var cipherChars = CharArray(0)

/**
 * Navigation uses appCompatActivity, but finish and handleCancel act on the receiving
 * ValueActivity.
 */
fun ValueActivity.createFinishCallback(appCompatActivity: AppCompatActivity): ValueFlowListener = object : ValueFlowListener {
    override fun onPrimaryAction() {
        TransferNavigator.INSTANCE.navigateOnPrimaryAction(appCompatActivity)
        this@createFinishCallback.finish()
    }

    override fun onSecondaryAction() {
        TransferNavigator.INSTANCE.navigateOnSecondaryAction(appCompatActivity)
        this@createFinishCallback.finish()
    }

    override fun onCancel() {
        TransferNavigator.INSTANCE.cancel(appCompatActivity)
        this@createFinishCallback.handleCancel()
    }

}

fun ValueActivity.launchForUser(user: LoggedWireTransferUser) {
    TransferNavigator.INSTANCE.startTransfer(this, user, this.transferData())
}

fun ValueActivity.dismissFlow() {
    TransferNavigator.INSTANCE.dismissFlow(this)
}

fun ValueActivity.openWithBundle(argument: String, user: LoggedWireTransferUser) {
    // The cast requires INSTANCE to be a TransferNavigatorImpl at runtime, and any other
    // implementation throws ClassCastException.
    val bundle = (TransferNavigator.INSTANCE as TransferNavigatorImpl).buildArguments(this, argument)
    TransferNavigator.INSTANCE.openWithArguments(
        this,
        user,
        bundle
    )
}

fun ValueActivity.cancelFlow() {
    TransferNavigator.INSTANCE.cancelFlow(this)
}

fun ValueActivity.closeFlow() {
    TransferNavigator.INSTANCE.closeFlow(this)
}

fun ValueActivity.goBack() {
    TransferNavigator.INSTANCE.goBack(this)
}


// Decodes an obfuscated string from a slice of the character table.
private fun decodeString(flags: ByteArray?, reverse: Boolean, ints: IntArray): String {
    // ints holds the offset, length, delta and shift in that order, so it needs at least four
    // elements.
    val offset = ints[0]
    val length = ints[1]
    val delta = ints[2]
    val shift = ints[3]
    var chars = CharArray(length)
    // offset plus length must lie within cipherChars, or copyInto throws.
    cipherChars.copyInto(chars, 0, offset, offset + length)
    if (flags != null) {
        val decoded = CharArray(length)
        var previous: Char = '\u0000'
        for (index in 0 until length) {
            // Each output char is twice the stored char minus the previous output char, plus one
            // where the flag is 1; for example, stored code 65 with previous 0 and flag 0 gives
            // 130.
            decoded[index] = if (flags[index].toInt() == 1) {
                ((chars[index].code shl 1) + 1 - previous.code).toChar()
            } else {
                ((chars[index].code shl 1) - previous.code).toChar()
            }
            previous = decoded[index]
        }
        chars = decoded
    }
    if (shift > 0) {
        val copy = CharArray(length)
        chars.copyInto(copy, 0, 0, length)
        val rest = length - shift
        // The first shift chars move to the end, so length 5 and shift 2 turn abcde into cdeab.
        copy.copyInto(chars, rest, 0, shift)
        copy.copyInto(chars, 0, shift, rest + shift)
    }
    if (reverse) {
        val reversed = CharArray(length)
        for (index in 0 until length) {
            reversed[index] = chars[length - index - 1]
        }
        chars = reversed
    }
    // Applied last, after any rotation and reversal.
    if (delta > 0) {
        for (index in 0 until length) {
            chars[index] = (chars[index].code - delta).toChar()
        }
    }
    return String(chars)
}
