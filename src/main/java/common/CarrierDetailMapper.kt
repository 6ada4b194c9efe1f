/*
 * Converts a CarrierDetail response into a CarrierDetailModel, formatting every recharge value
 * through ValueFormatter before copying the name and value limits. The object also keeps two
 * counters, counter and index, which toModel, init and decode each update as steps modulo 128.
 * init assigns key first, and decode reads key, so key is set before any decode call.
 */
package common

import app.ValueFormatter
import br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel
import br.com.daldadex.feature.recarga.celular.app.inputValue.model.RechargeItemModel
import br.com.daldadex.feature.recarga.celular.pf.repository.inputValues.response.CarrierDetail

/**
 * Mapper class that maps [CarrierDetail] object to [CarrierDetailModel] object
 */
object CarrierDetailMapper {

    fun toModel(carrierDetail: CarrierDetail): CarrierDetailModel {
        // Filled in source order, so the model's recharge list keeps the order of
        // carrierDetail.rechargeList. An empty source list gives an empty model list.
        val rechargeItemModel = mutableListOf<RechargeItemModel>()

        carrierDetail.rechargeList
        val rechargeItems = carrierDetail.rechargeList.iterator()
        val loopStep = counter + 13
        index = loopStep % 128
        for (rechargeItem in rechargeItems) {
            // Each raw value goes through ValueFormatter.formatValue, so the model holds the
            // formatted form and not the raw one.
            val value = ValueFormatter.formatValue(rechargeItem.value)
            rechargeItemModel.add(RechargeItemModel(value))
        }
        // Arguments are passed by position: companyName fills the first constructor slot and
        // currency the second, despite the local names id and name.
        val id = carrierDetail.companyName
        val name = carrierDetail.currency
        val minValue = carrierDetail.minValue
        val maxValue = carrierDetail.maxValue
        val carrierDetailModel =
            CarrierDetailModel(id, name, minValue, maxValue, rechargeItemModel)

        val exitStep = counter + 121
        index = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return carrierDetailModel
    }

    /**
     * Starts at 1, so the first step in init computes 1 + 109 = 110, and 110 % 128 = 110 is stored
     * in index.
     */
    private var counter = 1
    private var index: Int = 0

    /**
     * Set by initKey from init and read by decode in both of its branches.
     */
    private var key: Long = 0

    init {
        initKey()
        val step = counter + 109
        index = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun initKey() {
        key = -2255034338521644749L
    }

    // Decodes an obfuscated string literal.
    private fun decode(encoded: CharArray, seed: Int): String {
        val entryStep = index + 33
        counter = entryStep % 128
        // The output has the same length as encoded. In the even-step branch each pass fills one
        // character: its code is xored with position * seed and then with key, so position 2 with
        // seed 3 xors the code with 6 before key.
        val result = CharArray(encoded.size)
        var position = 0
        while (position < encoded.size) {
            val step = counter + 29
            index = step % 128
            if (step % 2 != 0) {
                result[position] = ((encoded[position].code and (position * seed)).toLong() % key).toInt().toChar()
                position += 38

            } else {
                try {
                    result[position] = ((encoded[position].code xor (position * seed)).toLong() xor key).toInt().toChar()

                    position++
                } catch (e: Exception) {
                    throw e
                }
            }
        }
        return String(result)
    }
}
