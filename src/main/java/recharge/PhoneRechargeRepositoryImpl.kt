/*
 * Implements the phone-recharge repository: each suspend method switches to Dispatchers.IO, gets a
 * PhoneRechargeService, calls one endpoint and maps the response into a model through a mapper.
 * Several endpoints take leading string arguments built at call time by the private decode
 * functions, each of which reads a table or key from its own small private object; every decoded
 * result is interned. The user model supplies account and document fields, and the recharge model
 * supplies carrier and phone fields. confirmReceipt also takes a ReviewModel, like the one
 * loadReview returns, to build its request body.
 */
package recharge

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel
import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Holds no fields, so no call depends on an earlier one.
 */
class PhoneRechargeRepositoryImpl : PhoneRechargeRepository {

    companion object

    /**
     * Asks ServiceFactory for the service again on every call; each repository method calls this
     * inside its IO block.
     */
    fun detailsListModel(): PhoneRechargeService = ServiceFactory.create(
        PhoneRechargeService::class.java
    )

    override suspend fun loadCarriers(): List<CarrierModel> {
        var carriers: List<CarrierModel> = ArrayList()
        // The empty list is replaced once the IO block completes; if the request or mapping
        // throws, the exception propagates out of withContext and the default is never returned.
        withContext(Dispatchers.IO) {
            // All four arguments are decoded here, and none comes from the caller; each key mixes
            // a constant with a platform value.
            val response = detailsListModel().getCarriers(
                decodeCarrier(charArrayOf(), 38083 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern(),
                decodeCarrier(charArrayOf(), 11867 - Color.green(0)).intern(),
                decodeCarrier(charArrayOf(), View.MeasureSpec.getSize(0) + 38083).intern(),
                decodeCarrier(charArrayOf(), 997 - (ViewConfiguration.getTapTimeout() shr 16)).intern()
            )
            carriers = CarrierMapper.map(response.items)
        }
        return carriers
    }

    override suspend fun loadContacts(move_frame_x: LoggedUserPhoneRechargeModel): ArrayList<ContactModel> = withContext(Dispatchers.IO) {
        // The decoded string goes first, then the logged user's agency, account, account digit and
        // document, in that order.
        ContactMapper.map(
            detailsListModel().getContacts(
                decodeA(byteArrayOf(), null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
                move_frame_x.agency,
                move_frame_x.account,
                move_frame_x.accountDigit,
                move_frame_x.document
            )
        )
    }

    /**
     * Searches by the caller's token, which follows a string that decodeB builds from a char key,
     * a length and a table offset.
     */
    override suspend fun loadContactsFor(token: String): ArrayList<ContactModel> = withContext(Dispatchers.IO) {
        val service = detailsListModel()
        ContactMapper.map(
            service.searchContacts(
                decodeB((TextUtils.indexOf("", '0', 0) + 7085).toChar(), (android.os.Process.myPid() shr 22) + 36, Color.red(0)).intern(),
                token
            )
        )
    }

    override suspend fun loadCarrierDetail(
        move_frame_x: LoggedUserPhoneRechargeModel,
        move_frame_y: PhoneRechargeModel
    ): CarrierDetailModel {
        var detail = CarrierDetailModel()
        withContext(Dispatchers.IO) {
            val service = detailsListModel()
            val x = move_frame_y.carrierId
            val y = move_frame_y.carrierId
            val x1 = move_frame_y.carrierName
            val y1 = move_frame_y.carrierName
            val x2 = move_frame_x.segment
            val y2 = move_frame_x.agency
            val x3 = move_frame_x.accountDigit
            val y3 = move_frame_x.account
            val x4 = move_frame_x.document
            // The argument order differs from the order the locals are declared in: decoded
            // string, carrier name, carrier id, agency, account, account digit, segment, a second
            // decoded string, carrier name again, document, carrier id again. Carrier id and name
            // each reach the call twice.
            val response = service.getCarrierDetail(
                decodeD(byteArrayOf(), null, null, TextUtils.indexOf("", '0', 0) + 128).intern(),
                y1,
                y,
                y2,
                y3,
                x3,
                x2,
                decodeD(byteArrayOf(), null, null, 127 - Drawable.resolveOpacity(0, 0)).intern(),
                x1,
                x4,
                x
            )
            detail = CarrierDetailMapper.map(response.data)
        }
        return detail
    }

    override suspend fun loadReceiverResponses(
        move_frame_x: LoggedUserPhoneRechargeModel,
        move_frame_y: PhoneRechargeModel
    ): ContactModel = withContext(Dispatchers.IO) {
        ReceiverMapper.map(
            detailsListModel().getReceiver(move_frame_x.document, move_frame_y.areaCode + move_frame_y.number)
        )
    }

    override suspend fun loadReview(
        move_frame_x: LoggedUserPhoneRechargeModel,
        move_frame_y: PhoneRechargeModel
    ): ReviewModel {
        var review = ReviewModel()
        withContext(Dispatchers.IO) {
            // Sends the same document and concatenated phone as loadReceiverResponses.
            review = ReviewMapper.map(
                detailsListModel().getReview(move_frame_x.document, move_frame_y.areaCode + move_frame_y.number)
            )
        }
        return review
    }

    override suspend fun confirmReceipt(
        move_frame_x: LoggedUserPhoneRechargeModel,
        move_frame_y: PhoneRechargeModel,
        move_frame_z: ReviewModel
    ): ReceiptModel {
        var receipt = ReceiptModel()
        // The request body is built from all three models on the caller's dispatcher, before the
        // switch to IO.
        val confirmRequest = ReceiptMapper.toConfirmRequest(move_frame_x, move_frame_y, move_frame_z)
        var areaCode = ""
        move_frame_y.areaCode
        areaCode = move_frame_y.areaCode
        // The same areaCode-plus-number string is passed to confirm as its endToEndId argument.
        val endToEndId = areaCode + move_frame_y.number
        withContext(Dispatchers.IO) {
            val service = detailsListModel()
            val response = service.confirm(
                decodeC(charArrayOf(), Color.green(0)).intern(),
                endToEndId,
                confirmRequest
            )
            receipt = ReceiptMapper.toReceiptModel(response)
        }
        return receipt
    }

    // The decoders below turn obfuscated string constants back into text.

    private fun decodeA(src: ByteArray, a: CharArray?, b: IntArray?, c: Int): String {
        val table = DecoderA.table
        val base = DecoderA.base
        // Only this branch runs while flag_print is true. It reads src from the end, so the output
        // is reversed: for size 3, out[0] comes from src[2]. Each char is the table entry at byte
        // plus c, minus base.
        if (DecoderA.flag_print) {
            val size = src.size
            val out = CharArray(size)
            for (i in 0 until size) {
                // Bytes are signed, so any index outside the table throws
                // ArrayIndexOutOfBoundsException.
                out[i] = (table[src[size - 1 - i] + c].code - base).toChar()
            }
            return String(out)
        }
        // Reached only when flag_print is false. a must then be non-null or the !! throws, and c
        // is subtracted from the char code instead of added.
        if (DecoderA.flag_char) {
            val size = a!!.size
            val out = CharArray(size)
            for (i in 0 until size) {
                out[i] = (table[a[size - 1 - i].code - c].code - base).toChar()
            }
            return String(out)
        }
        // Used when both flags are false; b must be non-null, and c is subtracted as in the char
        // branch.
        val size = b!!.size
        val out = CharArray(size)
        for (i in 0 until size) {
            out[i] = (table[b[size - 1 - i] - c].code - base).toChar()
        }
        return String(out)
    }

    private object DecoderA {
        val table = charArrayOf()
        val base = 259
        val flag_print = true
        val flag_char = true
    }

    /**
     * Builds n chars. Char i is table[k2 + i] xored with i times key and with k1, then cut to 16
     * bits by toInt and toChar. The table needs at least k2 + n entries.
     */
    private fun decodeB(k1: Char, n: Int, k2: Int): String {
        val cs = CharArray(n)
        for (i in 0 until n) {
            cs[i] = (DecoderB.table[k2 + i].code.toLong() xor (i * DecoderB.key) xor k1.code.toLong()).toInt().toChar()
        }
        return String(cs)
    }

    private object DecoderB {
        val table = charArrayOf()
        val key = -1702360435683476828L
    }

    /**
     * Uses the same three-branch scheme as decodeA, with DecoderD's table and m subtracted in
     * place of base.
     */
    private fun decodeD(src: ByteArray, a: CharArray?, b: IntArray?, c: Int): String {
        val table = DecoderD.table
        val m = DecoderD.m
        if (DecoderD.flag_print) {
            val size = src.size
            val out = CharArray(size)
            for (i in 0 until size) {
                out[i] = (table[src[size - 1 - i] + c].code - m).toChar()
            }
            return String(out)
        }
        if (DecoderD.flag_char) {
            val size = a!!.size
            val out = CharArray(size)
            for (i in 0 until size) {
                out[i] = (table[a[size - 1 - i].code - c].code - m).toChar()
            }
            return String(out)
        }
        val size = b!!.size
        val out = CharArray(size)
        for (i in 0 until size) {
            out[i] = (table[b[size - 1 - i] - c].code - m).toChar()
        }
        return String(out)
    }

    private object DecoderD {
        val table = charArrayOf()
        val m = 108
        val flag_print = true
        val flag_char = true
    }

    /**
     * StringCipher.expand supplies the working array. From index 4 on, each char is xored with one
     * of the first four chars, chosen by i % 4, and with (i - 4) times key, so index 5 uses out[1]
     * and 1 times key. The first four chars only feed the mixing and are dropped from the result,
     * so expand must return at least four chars.
     */
    private fun decodeC(cs: CharArray, i0: Int): String {
        val out = StringCipher.expand(DecoderC.key, cs, i0)
        var i = 4
        while (i < out.size) {
            out[i] = ((out[i].code xor out[i % 4].code).toLong() xor ((i - 4) * DecoderC.key)).toInt().toChar()
            i++
        }
        return String(out, 4, out.size - 4)
    }

    private object DecoderC {
        val key = -4458330462465846866L
    }

    /**
     * Char i is cs[i] xored with i times k, since xor binds looser than *, then with DecoderE.key;
     * toInt then toChar keeps the low 16 bits. At i = 0 the k term is zero, so that char depends
     * only on the key. The output length always equals cs.size.
     */
    private fun decodeCarrier(cs: CharArray, k: Int): String {
        val out = CharArray(cs.size)
        for (i in cs.indices) {
            val mixed = (cs[i].code xor i * k).toLong()
            out[i] = (mixed xor DecoderE.key).toInt().toChar()
        }
        return String(out)
    }

    private object DecoderE {
        val key = -3146120697360889477L
    }
}
