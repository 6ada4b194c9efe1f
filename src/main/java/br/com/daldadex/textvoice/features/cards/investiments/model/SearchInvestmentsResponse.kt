package br.com.daldadex.textvoice.features.cards.investiments.model

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsActionBase
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsSavingsBase
import com.google.gson.annotations.SerializedName
import support.KeyStream

class SearchInvestmentsResponse private constructor(parcel: Parcel) : Parcelable {
    @SerializedName("data")
    private var response: InvestmentsInnerResponse? = null

    @SerializedName("saldo_total_investido")
    private val totalInvestedRaw        : Double
    @SerializedName("poupanca_disponivel")
    private val savingsAvailable        : Boolean
    @SerializedName("poupanca")
    private var savingsRaw              : InvestmentsSavings?
    @SerializedName("super_poupanca_disponivel")
    private val superSavingsAvailable   : Boolean
    @SerializedName("super_poupanca")
    private var superSavingsRaw         : InvestmentsSavings?
    @SerializedName("previdencia_disponivel")
    private val socialSecurityAvailable : Boolean
    @SerializedName("previdencia")
    private var socialSecurityRaw       : InvestmentsSocialSecurity?
    @SerializedName("rendaFixa_disponivel")
    private val fixedIncomeAvailable    : Boolean
    @SerializedName("rendaFixa")
    private var fixedIncomeRaw          : InvestmentsFixedIncome?
    @SerializedName("fundo_disponivel")
    private val fundsAvailable          : Boolean
    @SerializedName("fundo")
    private var fundsRaw                : InvestmentsFunds?
    @SerializedName("acoes_disponivel")
    private val stocksAvailable         : Boolean
    @SerializedName("acoes")
    private var stocksRaw               : InvestmentsActions?
    @SerializedName("fundo_imobiliario_disponivel")
    private val realStateFundAvailable  : Boolean
    @SerializedName("fundo_imobiliario")
    private var realStateFundRaw        : InvestmentsRealStateFund?

    init {
        totalInvestedRaw        = parcel.readDouble()
        savingsAvailable        = parcel.readByte().toInt() != 0
        savingsRaw              = parcel.readParcelable(InvestmentsSavings::class.java.classLoader)
        superSavingsAvailable   = parcel.readByte().toInt() != 0
        superSavingsRaw         = parcel.readParcelable(InvestmentsSavings::class.java.classLoader)
        socialSecurityAvailable = parcel.readByte().toInt() != 0
        socialSecurityRaw       = parcel.readParcelable(InvestmentsBase::class.java.classLoader)
        fixedIncomeAvailable    = parcel.readByte().toInt() != 0
        fixedIncomeRaw          = parcel.readParcelable(InvestmentsBase::class.java.classLoader)
        fundsAvailable          = parcel.readByte().toInt() != 0
        fundsRaw                = parcel.readParcelable(InvestmentsFunds::class.java.classLoader)
        stocksAvailable         = parcel.readByte().toInt() != 0
        stocksRaw               = parcel.readParcelable(InvestmentsActions::class.java.classLoader)
        realStateFundAvailable  = parcel.readByte().toInt() != 0
        realStateFundRaw        = parcel.readParcelable(InvestmentsRealStateFund::class.java.classLoader)
    }

    /**
     * Verifica se a resposta da API está ou não presente (nula).
     *
     * @see response
     *
     * @return Falso se a resposta da API não estiver presente (nula), caso contrário, retorna verdadeiro.
     */
    private fun hasResponse() = this.response != null

    /**
     * Retorna todo o saldo investido contido na resposta para o usuário.
     *
     * Verifica primeiramente se a resposta interna existe e a partir disso confere o campo desejado.
     * Se nem mesmo a resposta existir, é retornado o valor interno, que é preenchido a partir da deserialização.
     */
    val totalInvested : Double get() = if (this.hasResponse()) this.response!!.totalBalanceInvested else this.totalInvestedRaw

    /**
     * Retorna todos os dados de poupança contidos em diferentes classes.
     *
     * Verifica primeiramente se a resposta existe, em seguida, se tem dados de poupança para serem preenchidos.
     * Por seguinte, preenche a poupança com dados do usuário seguindo o exposto acima.
     *
     * @see savingsRaw
     */
    val savings : InvestmentsSavings? get() {
        if (!this.hasResponse()) return this.savingsRaw

        this.response?.let { response ->
            if (response.savingAvailable && this.savingsRaw == null) {
                val baseList = mutableListOf<InvestmentsSavingsBase>()
                response.investmentsList.orEmpty().forEach { base ->
                    if (decrypt(charArrayOf(), charArrayOf(), View.getDefaultSize(0, 0).toChar(),
                            KeyEvent.normalizeMetaState(0), charArrayOf()).intern()
                            .equals(base.type, true)) {
                        val rateBasis   = base.balance
                        val subCategory = base.code
                        val valueString = base.name
                        baseList.add(InvestmentsSavingsBase(valueString, subCategory, rateBasis))
                    }
                }
                this.savingsRaw = InvestmentsSavings(response.savingBalance, baseList)
            }
        }

        return this.savingsRaw
    }

    /**
     * Retorna todos os dados de super poupança contidos em diferentes classes.
     *
     * Verifica primeiramente se a resposta existe, em seguida, se tem dados de super poupança para serem preenchidos.
     * Por seguinte, preenche a super poupança com dados do usuário seguindo o exposto acima.
     *
     * @see superSavingsRaw
     */
    val superSavings : InvestmentsSavings? get() {
        this.response?.let { response ->
            if (response.superSavingAvailableIndicator) {
                if (this.superSavingsRaw != null) return this.superSavingsRaw
                val baseList = mutableListOf<InvestmentsSavingsBase>()
                response.investmentsList.orEmpty().forEach { base ->
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    if (decrypt(charArrayOf(), charArrayOf(),
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 5686).toChar(),
                            ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf()).intern()
                            .equals(base.type, true)) {
                        val valueString = base.name
                        val subCategory = base.code
                        val rateBasis   = base.balance
                        baseList.add(InvestmentsSavingsBase(valueString, subCategory, rateBasis))
                    }
                }
                this.superSavingsRaw = InvestmentsSavings(response.superSavingBalance, baseList)
            }
        }

        return this.superSavingsRaw
    }

    /**
     * Retorna todos os dados da previdência social contidos em diferentes classes.
     *
     * Verifica primeiramente se a resposta existe, em seguida, se tem dados da previdência social para serem preenchidos.
     * Por fim, preenche a previdência social com dados do usuário seguindo o exposto acima.
     *
     * @see socialSecurityRaw
     */
    val socialSecurity : InvestmentsBase? get() {
        this.response?.let { response ->
            if (response.socialSecurityAvailableIndicator && this.socialSecurityRaw == null)
                this.socialSecurityRaw = InvestmentsSocialSecurity(response.socialSecurityBalance)
        }

        return this.socialSecurityRaw
    }

    /**
     * Retorna todos os dados da renda fixa contidos em diferentes classes.
     *
     * Verifica primeiramente se a resposta existe, em seguida, se tem dados da renda fixa para serem preenchidos.
     * Por fim, preenche a renda fixa com dados do usuário seguindo o exposto acima.
     *
     * @see fixedIncomeRaw
     */
    val fixedIncome : InvestmentsBase? get() {
        this.response?.let { response ->
            if (response.fixedIncomeAvailableIndicator && this.fixedIncomeRaw == null)
                this.fixedIncomeRaw = InvestmentsFixedIncome(response.fixedIncomeBalance)
        }

        return this.fixedIncomeRaw
    }

    /**
     * Retorna todos os dados de fundos contidos em diferentes classes.
     *
     * Verifica primeiramente se a resposta existe, em seguida, se tem dados de fundos para serem preenchidos.
     * Por conseguinte, preenche os fundos com dados do usuário seguindo o exposto acima.
     *
     * @see fundsRaw
     */
    val funds : InvestmentsFunds? get() {
        if (!this.hasResponse()) return this.fundsRaw

        this.response?.let { response ->
            if (response.fundAvailableIndicator && this.fundsRaw == null) {
                val baseList = mutableListOf<InvestmentsSavingsBase>()
                response.investmentsList.orEmpty().forEach { base ->
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    if (decrypt(charArrayOf(), charArrayOf(),
                            ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 25872).toChar(),
                            android.os.Process.getGidForName("") - 845719964, charArrayOf()).intern()
                            .equals(base.type, true)) {
                        val valueString = base.name
                        val subCategory = base.code
                        val rateBasis   = base.balance
                        baseList.add(InvestmentsSavingsBase(valueString, subCategory, rateBasis))
                    }
                }
                this.fundsRaw = InvestmentsFunds(response.fundBalance, baseList)
            }
        }

        return this.fundsRaw
    }

    /**
     * Retorna todos os dados das ações contidos em diferentes classes.
     *
     * Verifica primeiramente se a resposta existe, em seguida, se tem dados de ações para serem preenchidos.
     * Por seguinte, preenche as ações com dados do usuário seguindo o exposto acima.
     *
     * @see stocksRaw
     */
    val stocks : InvestmentsActions? get() {
        if (!this.hasResponse()) return this.stocksRaw

        this.response?.let { response ->
            if (response.actionAvailableIndicator && this.stocksRaw == null) {
                val baseList = mutableListOf<InvestmentsActionBase>()
                response.investmentsList.orEmpty().forEach { base ->
                    if (decrypt(charArrayOf(), charArrayOf(),
                            (61500 - TextUtils.indexOf("", "", 0)).toChar(),
                            -1 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern()
                            .equals(base.type, true)) {
                        val valueString = base.name
                        val subCategory = base.stocksBalance
                        baseList.add(InvestmentsActionBase(valueString, subCategory))
                    }
                }
                this.stocksRaw = InvestmentsActions(response.actionBalance, baseList)
            }
        }

        return this.stocksRaw
    }

    /**
     * Retorna todos os dados de fundo imobiliário contidos em diferentes classes.
     *
     * Verifica primeiramente se a resposta existe, em seguida, se tem dados de fundos imobiliário para serem preenchidos.
     * Por conseguinte, preenche o fundo imobiliário com dados do usuário seguindo o exposto acima.
     *
     * @see realStateFundRaw
     */
    val realStateFund : InvestmentsRealStateFund? get() {
        this.response?.let { response ->
            if (response.actionAvailableIndicator && this.realStateFundRaw == null) {
                val baseList = mutableListOf<InvestmentsActionBase>()
                response.investmentsList.orEmpty().forEach { base ->
                    if (decrypt(charArrayOf(), charArrayOf(),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 15704).toChar(),
                            TextUtils.indexOf("", '0', 0) + 14489266, charArrayOf()).intern()
                            .equals(base.type, true)) {
                        val subCategory = base.stocksBalance
                        val valueString = base.name
                        baseList.add(InvestmentsActionBase(valueString, subCategory))
                    }
                }
                this.realStateFundRaw = InvestmentsRealStateFund(response.realStateBalance, baseList)
            }
        }

        return this.realStateFundRaw
    }

    companion object {
        private var cipherSeed: Long = 0L
        private var cipherOffset: Int = 0
        private var cipherMask: Char = '\u0000'

        init {
            initCipherKeys()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchInvestmentsResponse> {
            override fun createFromParcel(parcel: Parcel) = SearchInvestmentsResponse(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SearchInvestmentsResponse>(size)
        }

        /**
         * Decodifica uma string armazenada de forma cifrada.
         */
        private fun decrypt(data: CharArray, key: CharArray, keyMask: Char, counterOffset: Int, counter: CharArray): String {
            val keyCopy = key.clone()
            val counterCopy = counter.clone()
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            counterCopy[2] = (counterCopy[2].code + counterOffset).toChar()
            val length = data.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(keyCopy, counterCopy, index)
                result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor cipherSeed
                        xor cipherOffset.toLong() xor cipherMask.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }

        internal fun initCipherKeys() {
            cipherSeed = 0L
            cipherOffset = 0
            cipherMask = '\ud9b6'
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.totalInvestedRaw)
        dest.writeByte((if (this.savingsAvailable) 1 else 0).toByte())
        dest.writeParcelable(this.savingsRaw, flags)
        dest.writeByte((if (this.superSavingsAvailable) 1 else 0).toByte())
        dest.writeParcelable(this.superSavingsRaw, flags)
        dest.writeByte((if (this.socialSecurityAvailable) 1 else 0).toByte())
        dest.writeParcelable(this.socialSecurityRaw, flags)
        dest.writeByte((if (this.fixedIncomeAvailable) 1 else 0).toByte())
        dest.writeParcelable(this.fixedIncomeRaw, flags)
        dest.writeByte((if (this.fundsAvailable) 1 else 0).toByte())
        dest.writeParcelable(this.fundsRaw, flags)
        dest.writeByte((if (this.stocksAvailable) 1 else 0).toByte())
        dest.writeParcelable(this.stocksRaw, flags)
        dest.writeByte((if (this.realStateFundAvailable) 1 else 0).toByte())
        dest.writeParcelable(this.realStateFundRaw, flags)
    }

    override fun describeContents() = 0
}
