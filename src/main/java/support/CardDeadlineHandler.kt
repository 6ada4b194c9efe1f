package support

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.model.User
import com.google.gson.JsonSyntaxException
import java.util.Date

/*
 * <p>
 * Classe que representa o gerenciamento de dados no cache
 * referente a data limite, realizando operacoes de leitura, escrita,
 * validacao de inexistencia de dados e limpeza das informacoes em cache.
 * </p>
 */
class CardDeadlineHandler(
        private val key: String,
        private val user: User?,
        private val store: CacheStore,
        private val builder: FeatureConfig.Toggle,
        private val callback: BusinessUiCallback
) : ForeignCurrencyValue {

    companion object {
        private var decodeTable: CharArray = charArrayOf()
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var decodeShift = 153

        /**
         * Decodifica os textos cifrados usados como chaves.
         */
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = decodeTable
            val shift = decodeShift
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    val length = chars!!.size
                    val result = CharArray(length)
                    for (index in 0 until length) {
                        result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                    }
                    return String(result)
                }
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                }
                return String(result)
            }
            val length = bytes.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
            }
            return String(result)
        }
    }

    /**
     * Metodo usado para armazenar informacoes no cache.
     *
     * @param withdrawal Objeto com as configuracoes da data que abstrai a regra em si.
     */
    override fun save(withdrawal: WithdrawalDeadline?) {
        when {
            withdrawal == null || !isEnabled() || !hasText() -> {
                clear()
            }
            else -> {
                val number: CreditCardNumberHolder = CreditCardNumberHolder(key, System.currentTimeMillis(), withdrawal, text())

                store.put(decode(byteArrayOf(), null, null, (Process.myPid() shr 22) + 127).intern(), number)
            }
        }
    }

    /**
     * Metodo usado para recuperar informacoes no cache.
     *
     * @return Regra de data recuperada do cache, ou null quando os dados nao forem validos.
     */
    override fun load(): WithdrawalDeadline? {
        try {
            if (isEnabled()) {
                val number: CreditCardNumberHolder? = readCache()

                if (number != null && isValid(number)) {
                    return number.withdrawalDeadline()
                }
            }
        } catch (e: JsonSyntaxException) {
            ErrorLogger.log(e)
        }
        clear()
        return null
    }

    /**
     * Metodo usado para recuperar informacoes no cache.
     *
     * @return Objeto armazenado no cache, ou null se nao existir.
     */
    private fun readCache(): CreditCardNumberHolder? {
        val value: String = decode(byteArrayOf(), null, null,
                127 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0))

        return store.get(value.intern(), CreditCardNumberHolder::class.java)
    }

    /**
     * Metodo usado para excluir informacoes no cache.
     */
    override fun clear() {
        val key: String = decode(byteArrayOf(), null, null,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127)

        this.store.remove(key.intern())
    }

    /**
     * Metodo usado para indicar se o uso do cache da regra de data esta habilitado.
     *
     * @return Booleano de estado vindo do {@link FeatureConfig.Toggle}.
     */
    override fun isEnabled(): Boolean {
        return this.builder.isEnabled()
    }

    /**
     * Metodo usado para validar os dados para evitar exibir informacoes incorretas ao usuario.
     *
     * @param number Dados recuperados do cache.
     * @return Booleano indicando se os dados do cache sao validos ou nao.
     */
    private fun isValid(number: CreditCardNumberHolder): Boolean {
        return number.key() == key && matchesSalt(number.salt()) && isWithinLimit(number)
    }

    /**
     * Metodo usado para validar os dados em cache de acordo com a regra do dia.
     *
     * @param number Dados recuperados do cache para comparacao.
     * @return Booleano indicando se os dados do cache sao validos ou nao.
     */
    private fun isWithinLimit(number: CreditCardNumberHolder): Boolean {
        val date: Date = Date(number.savedAt())

        val data: List<DeadlineOption>? = number.withdrawalDeadline().options()

        val index: Int = data?.size ?: 0

        val limitDay: Int = limitFor(index)

        return DateHelper.plusDays(date, limitDay).after(Date())
    }

    /**
     * Metodo usado indicar o dia limite referente a regra inserida previamente.
     *
     * @param index Quantidade de datas inseridas previamente para selecao de antecedencia.
     * @return Valor numerico referente ao indice recebido.
     */
    private fun limitFor(index: Int): Int {
        return when (index) {
            0 -> {
                val key: String = decode(byteArrayOf(), null, null, 127 - View.combineMeasuredStates(0, 0))

                configuredLimit(key.intern(), 1)
            }

            else -> {
                val key: String = decode(byteArrayOf(), null, null, 127 - Gravity.getAbsoluteGravity(0, 0))

                configuredLimit(key.intern(), 5)
            }
        }
    }

    /**
     * Metodo usado indicar o dia limite configurado para a chave informada.
     *
     * @param key Chave da configuracao.
     * @param defaultValue Valor usado quando a configuracao nao existe ou nao e numerica.
     * @return Valor numerico configurado.
     */
    private fun configuredLimit(key: String, defaultValue: Int): Int {
        val value: String = callback.getConfigValue(key) ?: return defaultValue

        return value.toIntOrNull() ?: defaultValue
    }

    /**
     * Metodo usado indicar se o texto de controle armazenado e valido.
     *
     * @param s Texto armazenado junto dos dados para controle.
     */
    private fun matchesSalt(s: String?): Boolean {
        return !s.isNullOrEmpty() && s == text()
    }

    /**
     * Metodo usado indicar o sal referente a definicao do dia da data do cartao.
     *
     * @return String concatenada com dados do usuario, ou vazia sem usuario.
     */
    private fun text(): String {
        var value: String = ""

        if (user != null) {
            value = user.agency + user.account + user.accountDigit
        }

        return value
    }

    /**
     * Metodo usado para apontar se o texto de armazenamento esta vazio.
     *
     * @return Booleano indicando se a salt possui conteudo.
     */
    private fun hasText(): Boolean {
        return text().isNotEmpty()
    }

    /**
     * Metodo usado indicar se a regra por data foi definida.
     *
     * @param withdrawal Objeto contendo os dados das regras por data.
     * @return Booleano do estado da definicao das datas.
     */
    override fun isDefined(withdrawal: WithdrawalDeadline?): Boolean {
        return withdrawal != null
    }
}
