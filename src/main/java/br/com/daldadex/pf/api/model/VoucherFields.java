/*
 * Holds the values of one transaction voucher as a JSON response supplies them, with Gson matching
 * each field to its @SerializedName key, and lets the object move between Android components as a
 * Parcelable. Data comes in two ways: Gson deserialization, or the Parcel constructor when
 * rebuilding from a parcel. It goes out through writeToParcel or the getters. There are no
 * setters, so the class's own code never changes an instance once it is built. The one ordering
 * rule is that writeToParcel and the Parcel constructor must visit the fields in the same
 * sequence, with matching write and read calls.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * No field has an initializer, and the only constructor takes a Parcel. Gson finds no no-argument
 * constructor, so it allocates instances without running any constructor. A key missing from the
 * JSON therefore leaves its field at the Java default: null for String and Double, 0.0 for double.
 * Example: a response that carries only "codigo_de_barras" yields an object whose barcode is set,
 * getDocumentValue() returns 0.0 and getIofValue() returns null.
 */
public class VoucherFields implements Parcelable {

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds a
     * VoucherFields from a Parcel, such as an Intent extra or a saved Bundle. If the field is
     * renamed or made non-static, unparceling fails at runtime.
     */
    public static final Creator<VoucherFields> CREATOR = new Creator<VoucherFields>() {
        @Override
        public VoucherFields createFromParcel(Parcel in) {
            // Passes the parcel to the Parcel constructor, which takes the values in the order
            // writeToParcel wrote them. The parcel's read position must be at the start of this
            // object's data.
            return new VoucherFields(in);
        }

        @Override
        public VoucherFields[] newArray(int size) {
            // Returns an array of the requested length with every slot null, which the framework
            // fills when it reads a typed array of vouchers. A size of zero gives an empty array.
            return new VoucherFields[size];
        }
    };

    @SerializedName("agencia_favorecido")
    private String favoredAgency;
    @SerializedName("nome_agencia_favorecido")
    private String favoredNameAgency;
    /** Autenticacao do caixa **/
    @SerializedName("autenticacao_caixa")
    private String cashAuthentication;
    /**
     * favoredBank, codFavoredBank and nameFavoredBank come from three separate keys. None is
     * derived from another, so the code, the name and the free bank value can each be null on
     * their own.
     */
    @SerializedName("banco_favorecido")
    private String favoredBank;
    @SerializedName("codigo_banco_favorecido")
    private String codFavoredBank;
    @SerializedName("nome_banco_favorecido")
    private String nameFavoredBank;
    @SerializedName("nome_banco_destino")
    private String nameBankDestination;
    /**
     * DOC and TED purpose each arrive as three separate keys: a code, a label and, further down, a
     * free text under texto_finalidade_*. Gson fills each one independently, so any of the three
     * can be null while the others are set.
     */
    @SerializedName("codigo_finalidade_doc")
    private String docFinalityCode;
    @SerializedName("finalidade_doc")
    private String docFinality;
    @SerializedName("finalidade_ted")
    private String tedFinality;
    @SerializedName("codigo_finalidade_ted")
    private String tedFinalityCode;
    /**
     * conta_favorecido and digito_verifador_conta_favorecido are separate fields. Combining the
     * account number with its check digit for display is left to the caller.
     */
    @SerializedName("conta_favorecido")
    private String favoredAccount;
    @SerializedName("cpf_favorecido")
    private String favoredCpf;
    @SerializedName("numero_documento_favorecido")
    private String favoredNumDocument;
    @SerializedName("descricao_agencia_favorecido")
    private String favoredAgencyDescription;
    @SerializedName("nome_agencia_destino")
    private String nameAgencyDestination;
    @SerializedName("digito_verifador_conta_favorecido")
    private String favoredCheckAccountDigit;
    /** Identificador de extrato **/
    @SerializedName("identificacao_extrato")
    private String statementIdentifier;
    @SerializedName("isbp_banco_favorecido")
    private String favoredBankIsbp;
    @SerializedName("literal_forma_pagamento")
    private String literalPaymentForm;
    @SerializedName("nome_favorecido")
    private String favoredName;
    @SerializedName("texto_finalidade_doc")
    private String docFinalityText;
    @SerializedName("texto_finalidade_ted")
    private String tedFinalityText;
    @SerializedName("complemento_favorecido")
    private String favoredComplement;
    /**
     * valor_tarifa maps to a primitive double, so a missing key and an explicit zero both read as
     * 0.0. The boxed Double type used in the exchange group further down is what keeps those two
     * cases apart.
     */
    @SerializedName("valor_tarifa")
    private double rateValue;
    @SerializedName("indicador_antecipacao")
    private String anticipationIndicator;
    @SerializedName("dac_favorecido")
    private String favoredDac;
    /** Pagamento de contas - boleto bancario **/
    @SerializedName("codigo_de_barras")
    private String barcode;
    /**
     * data_vencimento and data_pagamento stay as raw Strings. Nothing is parsed here, so their
     * format is whatever the response sends, and callers must parse them.
     */
    @SerializedName("data_vencimento")
    private String dueDate;
    /**
     * documentValue and interestMulctValue, like mainValue through additionValue later, are
     * independent primitive doubles. Nothing in the class adds them up or checks them against any
     * total.
     */
    @SerializedName("valor_documento")
    private double documentValue;
    @SerializedName("valor_juros_multa")
    private double interestMulctValue;
    /**
     * numero_controle, controle, controle_comprovante and codigo_controle are four distinct keys.
     * They fill controlNumber, control, voucherControl and controlCode respectively, and none is
     * copied into another.
     */
    @SerializedName("numero_controle")
    private String controlNumber;
    @SerializedName("data_pagamento")
    private String payDate;
    @SerializedName("tipo_operacao")
    private String operationTypeDesc;
    @SerializedName("descricao_variavel_produto")
    private String productVariableDescription;
    @SerializedName("descricao")
    private String description;
    @SerializedName("controle")
    private String control;
    /**
     * moeda is kept as text. No currency conversion or formatting happens in this class.
     */
    @SerializedName("moeda")
    private String currency;
    @SerializedName("nome_produto")
    private String nameProduct;
    /** Celular - recarga **/
    @SerializedName("operadora")
    private String mobileOperator;
    @SerializedName("telefone")
    private String mobilePhone;
    /**
     * valor_a_pagar is another primitive double, so a recharge voucher without the key shows a
     * payment of 0.0, not null.
     */
    @SerializedName("valor_a_pagar")
    private double paymentValue;
    @SerializedName("codigo_autorizacao")
    private String authorizationCode;
    /**
     * The three numbered message keys are separate fields, not a list. A response with a fourth
     * message key would have it ignored by Gson, because no field matches it.
     */
    @SerializedName("mensagem_1")
    private String messageOne;
    @SerializedName("mensagem_2")
    private String messageTwo;
    @SerializedName("mensagem_3")
    private String messageThree;
    @SerializedName("controle_comprovante")
    private String voucherControl;
    @SerializedName("complemento_conta_debito")
    private String debitAccountComplement;
    @SerializedName("complemento_conta_credito")
    private String creditAccountComplement;
    /**
     * There are two numbered barcode families. campo_barras_1 to 4 fill barcodeFieldOne to Four,
     * and codigo_barras_1 to 5 fill barcodeOne to Five. The counts differ, so code that walks both
     * must not assume equal lengths.
     */
    @SerializedName("campo_barras_1")
    private String barcodeFieldOne;
    @SerializedName("campo_barras_2")
    private String barcodeFieldTwo;
    @SerializedName("campo_barras_3")
    private String barcodeFieldThree;
    @SerializedName("campo_barras_4")
    private String barcodeFieldFour;
    @SerializedName("codigo_barras_1")
    private String barcodeOne;
    @SerializedName("codigo_barras_2")
    private String barcodeTwo;
    @SerializedName("codigo_barras_3")
    private String barcodeThree;
    @SerializedName("codigo_barras_4")
    private String barcodeFour;
    @SerializedName("codigo_barras_5")
    private String barcodeFive;
    /**
     * nome_beneficiario and razao_social_beneficiario fill different fields. A response may set
     * either one or both, and display code has to choose between them.
     */
    @SerializedName("nome_beneficiario")
    private String beneficiaryName;
    @SerializedName("razao_social_beneficiario")
    private String beneficiarySocialName;
    /**
     * Several cpf_cnpj_* keys, plus the bare "cpf_cnpj" that fills cpfCnpj, are distinct fields. A
     * value under one key is never copied to the others.
     */
    @SerializedName("cpf_cnpj_beneficiario")
    private String beneficiaryCpfCnpj;
    @SerializedName("cpf_cnpj_favorecido")
    private String favoredCpfCnpj;
    @SerializedName("nome_pagador")
    private String payerName;
    @SerializedName("cpf_cnpj_sacado_eletronico")
    private String eletronicPayerCpfCnpj;
    @SerializedName("cpf_cnpj_pagador")
    private String payerCpfCnpj;
    /**
     * Five breakdown amounts, valor_principal through valor_acrescimo, are all primitive doubles.
     * They are parceled one after another in exactly this declaration order.
     */
    @SerializedName("valor_principal")
    private double mainValue;
    @SerializedName("valor_desconto")
    private double discountValue;
    @SerializedName("valor_juros")
    private double interestValue;
    @SerializedName("valor_multa")
    private double mulctValue;
    @SerializedName("valor_acrescimo")
    private double additionValue;
    /**
     * nome_cedente is another name key beside nome_beneficiario and nome_favorecido, each in its
     * own field with no fallback between them.
     */
    @SerializedName("nome_cedente")
    private String assignorName;
    @SerializedName("cpf_cnpj")
    private String cpfCnpj;
    @SerializedName("codigo_controle")
    private String controlCode;
    @SerializedName("nome_banco")
    private String bankName;
    @SerializedName("numero_cartao")
    private String creditCardNumber;
    @SerializedName("codigo_transacao")
    private String transactionCode;
    /**
     * valor_desconto_abatimento is a separate key from valor_desconto above. Both are primitive
     * doubles, and both read as 0.0 when absent.
     */
    @SerializedName("valor_desconto_abatimento")
    private double rebateDiscount;
    @SerializedName("conta_pagamento")
    private String favoredPaymentAccount;
    @SerializedName("descricao_sistema_pagamento_bancario")
    private String institutionName;
    /**
     * From AGEPAGTO on, most keys are uppercase codes rather than snake_case. Gson matches them
     * case-sensitively, so a lowercase "agepagto" in the response would not fill
     * agencyAccountPayment.
     */
    @SerializedName("AGEPAGTO")
    private String agencyAccountPayment;
    @SerializedName("MCLIEPAGTO")
    private String nameFavorecid;
    @SerializedName("NDVPAGTO")
    private String digFavoreced;
    /** Trafego **/
    @SerializedName("CAUTEDIGLDTRA")
    private String digitalAuthentication;
    /**
     * Exercise keys and amount keys come in numbered slots: AEXERDPVA1-2 go with VEXERDPVA1-2, and
     * AEXERIPVA1-6 go with VIPVA1-6. Slot n of an exercise field pairs with slot n of its amount
     * field only by that shared number; nothing in the class links them.
     */
    @SerializedName("AEXERDPVA1")
    private String dpvatExerciseOne;
    @SerializedName("AEXERDPVA2")
    private String dpvatExerciseTwo;
    @SerializedName("AEXERIPVA1")
    private String ipvaExerciseOne;
    @SerializedName("AEXERIPVA2")
    private String ipvaExerciseTwo;
    @SerializedName("AEXERIPVA3")
    private String ipvaExerciseThree;
    @SerializedName("AEXERIPVA4")
    private String ipvaExerciseFour;
    @SerializedName("AEXERIPVA5")
    private String ipvaExerciseFive;
    @SerializedName("AEXERIPVA6")
    private String ipvaExerciseSix;
    /**
     * CPLACDTRA, MPRPRDTRA and NRENADTRA fill vehiclePlate, ownerName and renavam as plain
     * Strings, with no format check.
     */
    @SerializedName("CPLACDTRA")
    private String vehiclePlate;
    @SerializedName("MPRPRDTRA")
    private String ownerName;
    @SerializedName("NRENADTRA")
    private String renavam;
    /**
     * The two NSEQEUNIC* keys each give their own sequence number field. They are kept apart and
     * never merged.
     */
    @SerializedName("NSEQEUNICBANC")
    private String nsuBank;
    @SerializedName("NSEQEUNICORGO")
    private String nsuProdesp;
    /**
     * The traffic amounts, from VEXERDPVA1 through VTOTLTXAPOST, are Strings, unlike the double
     * amounts of the bill-payment group. They keep whatever text formatting the response uses, and
     * they cannot be added up without parsing.
     */
    @SerializedName("VEXERDPVA1")
    private String valueDpvtOne;
    @SerializedName("VEXERDPVA2")
    private String valueDpvtTwo;
    @SerializedName("VIPVA1")
    private String valueIpvaOne;
    @SerializedName("VIPVA2")
    private String valueIpvaTwo;
    @SerializedName("VIPVA3")
    private String valueIpvaThree;
    @SerializedName("VIPVA4")
    private String valueIpvaFour;
    @SerializedName("VIPVA5")
    private String valueIpvaFive;
    @SerializedName("VIPVA6")
    private String valueIpvaSix;
    @SerializedName("VTXAENTGLICC")
    private String licensingFee;
    /** Trafego **/
    @SerializedName("CMUNCDTRA")
    private String codeCounty;
    /**
     * NGUIARGTOINFC1-7, MULT1-7 and VMULT1-7 each form seven numbered slots. Slot 3, for example,
     * is dvcTrafficTicketThree, trafficTicketThree and trafficTicketThreeValue, tied together only
     * by their number.
     */
    @SerializedName("NGUIARGTOINFC1")
    private String dvcTrafficTicketOne;
    @SerializedName("NGUIARGTOINFC2")
    private String dvcTrafficTicketTwo;
    @SerializedName("NGUIARGTOINFC3")
    private String dvcTrafficTicketThree;
    @SerializedName("NGUIARGTOINFC4")
    private String dvcTrafficTicketFour;
    @SerializedName("NGUIARGTOINFC5")
    private String dvcTrafficTicketFive;
    @SerializedName("NGUIARGTOINFC6")
    private String dvcTrafficTicketSix;
    @SerializedName("NGUIARGTOINFC7")
    private String dvcTrafficTicketSeven;
    @SerializedName("MULT1")
    private String trafficTicketOne;
    @SerializedName("MULT2")
    private String trafficTicketTwo;
    @SerializedName("MULT3")
    private String trafficTicketThree;
    @SerializedName("MULT4")
    private String trafficTicketFour;
    @SerializedName("MULT5")
    private String trafficTicketFive;
    @SerializedName("MULT6")
    private String trafficTicketSix;
    @SerializedName("MULT7")
    private String trafficTicketSeven;
    @SerializedName("VMULT1")
    private String trafficTicketOneValue;
    @SerializedName("VMULT2")
    private String trafficTicketTwoValue;
    @SerializedName("VMULT3")
    private String trafficTicketThreeValue;
    @SerializedName("VMULT4")
    private String trafficTicketFourValue;
    @SerializedName("VMULT5")
    private String trafficTicketFiveValue;
    @SerializedName("VMULT6")
    private String trafficTicketSixValue;
    @SerializedName("VMULT7")
    private String trafficTicketSevenValue;
    /**
     * VTOTLTXAPOST is the last String written before the boxed Double values of the exchange group
     * start in the parcel.
     */
    @SerializedName("VTOTLTXAPOST")
    private String postingFeeValue;
    /** Cambio **/
    @SerializedName("valor_moeda_estrangeira")
    private Double foreignCurrencyValue;
    /**
     * Withdrawal deadline, agency, description and address are plain Strings. The deadline is not
     * parsed into a date.
     */
    @SerializedName("data_limite_retirada")
    private String deadLineWithdrawal;
    @SerializedName("agencia_retirada")
    private String withdrawalAgency;
    @SerializedName("descricao_agencia_retirada")
    private String withdrawalAgencyDescription;
    @SerializedName("endereco_agencia_retirada")
    private String withdrawalAgencyAddress;
    /**
     * Exchange amounts use boxed Double, so an absent key stays null. Before unboxing
     * getExchangeValue() or any other Double getter into a double, callers must check for null, or
     * they get a NullPointerException.
     */
    @SerializedName("valor_taxa_cambio")
    private Double exchangeValue;
    @SerializedName("valor_cotacao_cambio")
    private Double exchangeQuotationValue;
    /**
     * indicador_tarifa is text. The class does not use it to decide whether the fee field above
     * applies.
     */
    @SerializedName("indicador_tarifa")
    private String taxIndicator;
    /**
     * valor_aliquota_iof_cambio and valor_iof are stored separately, and neither is worked out
     * from the other or from the foreign currency amount.
     */
    @SerializedName("valor_aliquota_iof_cambio")
    private Double iofAliquotExchangeValue;
    @SerializedName("valor_iof")
    private Double iofValue;
    /**
     * valor_efetivo_total_cambio is taken as the response gives it. It is not rebuilt from the
     * quotation, the fee and the IOF fields.
     */
    @SerializedName("valor_efetivo_total_cambio")
   private Double effectiveTotalValueExchange;
    /**
     * The payment method, operation kind and accrediting institution code of the exchange are
     * Strings, with no mapping to constants here.
     */
    @SerializedName("forma_pagamento_cambio")
    private String paymentMethodExchange;
    @SerializedName("natureza_operacao_cambio")
    private String exchangeOperationKind;
    @SerializedName("instituicao_credenciadora_cambio")
    private String codeOfTheAccreditingInstitution;
    @SerializedName("conumero_operacaonta")
    private String accountOperationConumero;
    @SerializedName("agencia_retirada_cambio")
    private String exchangeWithdrawalAgency;
    @SerializedName("responsavel_retirada_cambio")
    private String withdrawalExchangeResponsible;
    /**
     * The name and the cpf of the withdrawal person are separate keys, each of which may be absent
     * on its own.
     */
    @SerializedName("cpf_responsavel_retirada_cambio")
    private String withdrawalExchangeResponsibleCPF;

    /**
     * numero_operacao_financeira is kept as a String, so any leading zeros the response sends are
     * kept.
     */
    @SerializedName("numero_operacao_financeira")
    private String financialOperationNumber;

    /**
     * Agency opening and closing hours arrive as Strings and are not turned into times, so
     * comparing them is left to callers.
     */
    @SerializedName("hora_abertura_agencia")
    private String agencyOpenHour;
    @SerializedName("hora_fechamento_agencia")
    private String agencyCloseHour;

    /**
     * The *_transferencia keys form a second set of favored-party fields, separate from
     * agencia_favorecido and the rest at the top. Gson fills the two sets independently.
     */
    @SerializedName("nome_favorecido_transferencia")
    private String transferFavoredName;
    @SerializedName("agencia_favorecido_transferencia")
    private String transferFavoredAgency;
    @SerializedName("conta_favorecido_transferencia")
    private String transferFavoredAccount;
    @SerializedName("dac_favorecido_transferencia")
    private String transferFavoredDac;
    @SerializedName("sufixo_favorecido_transferencia")
    private String transferFavoredSufix;


    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * Parcel carries no field names, so each read takes the next value by position, and its type
     * must match the write. To add a field, insert the read here and the write in writeToParcel at
     * the same position. The constructor is protected, so code outside this package and its
     * subclasses reaches it through CREATOR.
     */
    protected VoucherFields(Parcel in) {
        favoredAgency = in.readString();
        favoredNameAgency = in.readString();
        cashAuthentication = in.readString();
        favoredBank = in.readString();
        codFavoredBank = in.readString();
        nameFavoredBank = in.readString();
        nameBankDestination = in.readString();
        docFinalityCode = in.readString();
        docFinality = in.readString();
        tedFinality = in.readString();
        tedFinalityCode = in.readString();
        favoredAccount = in.readString();
        favoredCpf = in.readString();
        favoredNumDocument = in.readString();
        favoredAgencyDescription = in.readString();
        nameAgencyDestination = in.readString();
        favoredCheckAccountDigit = in.readString();
        statementIdentifier = in.readString();
        favoredBankIsbp = in.readString();
        literalPaymentForm = in.readString();
        favoredName = in.readString();
        docFinalityText = in.readString();
        tedFinalityText = in.readString();
        favoredComplement = in.readString();
        // This readDouble pairs with writeDouble(rateValue). Replacing it with readString would
        // take data of the wrong kind and misalign every field read after it.
        rateValue = in.readDouble();
        anticipationIndicator = in.readString();
        favoredDac = in.readString();
        barcode = in.readString();
        dueDate = in.readString();
        // Two doubles in a row, documentValue then interestMulctValue, matching the two
        // writeDouble calls that sit between dueDate and controlNumber.
        documentValue = in.readDouble();
        interestMulctValue = in.readDouble();
        controlNumber = in.readString();
        payDate = in.readString();
        operationTypeDesc = in.readString();
        productVariableDescription = in.readString();
        description = in.readString();
        control = in.readString();
        currency = in.readString();
        nameProduct = in.readString();
        mobileOperator = in.readString();
        mobilePhone = in.readString();
        // paymentValue's readDouble sits between mobilePhone and authorizationCode, the same slot
        // its writeDouble holds on the write side.
        paymentValue = in.readDouble();
        authorizationCode = in.readString();
        messageOne = in.readString();
        messageTwo = in.readString();
        messageThree = in.readString();
        voucherControl = in.readString();
        debitAccountComplement = in.readString();
        creditAccountComplement = in.readString();
        barcodeFieldOne = in.readString();
        barcodeFieldTwo = in.readString();
        barcodeFieldThree = in.readString();
        barcodeFieldFour = in.readString();
        barcodeOne = in.readString();
        barcodeTwo = in.readString();
        barcodeThree = in.readString();
        barcodeFour = in.readString();
        barcodeFive = in.readString();
        beneficiaryName = in.readString();
        beneficiarySocialName = in.readString();
        beneficiaryCpfCnpj = in.readString();
        favoredCpfCnpj = in.readString();
        payerName = in.readString();
        eletronicPayerCpfCnpj = in.readString();
        payerCpfCnpj = in.readString();
        // Five readDouble calls in a row restore the bill breakdown in the order mainValue,
        // discountValue, interestValue, mulctValue, additionValue. Reordering them would quietly
        // swap amounts: a fine of 5.0 written into mulctValue would come back as interestValue.
        mainValue = in.readDouble();
        discountValue = in.readDouble();
        interestValue = in.readDouble();
        mulctValue = in.readDouble();
        additionValue = in.readDouble();
        assignorName = in.readString();
        cpfCnpj = in.readString();
        controlCode = in.readString();
        bankName = in.readString();
        creditCardNumber = in.readString();
        transactionCode = in.readString();
        // rebateDiscount is the last primitive double in the sequence. After it, only Strings are
        // read until the boxed Doubles of the exchange group.
        rebateDiscount = in.readDouble();
        favoredPaymentAccount = in.readString();
        institutionName = in.readString();
        agencyAccountPayment = in.readString();
        nameFavorecid = in.readString();
        digFavoreced = in.readString();
        // From here through postingFeeValue, every traffic value is declared as a String, so each
        // one is restored with a plain readString.
        digitalAuthentication = in.readString();
        dpvatExerciseOne = in.readString();
        dpvatExerciseTwo = in.readString();
        ipvaExerciseOne = in.readString();
        ipvaExerciseTwo = in.readString();
        ipvaExerciseThree = in.readString();
        ipvaExerciseFour = in.readString();
        ipvaExerciseFive = in.readString();
        ipvaExerciseSix = in.readString();
        vehiclePlate = in.readString();
        ownerName = in.readString();
        renavam = in.readString();
        nsuBank = in.readString();
        nsuProdesp = in.readString();
        valueDpvtOne = in.readString();
        valueDpvtTwo = in.readString();
        valueIpvaOne = in.readString();
        valueIpvaTwo = in.readString();
        valueIpvaThree = in.readString();
        valueIpvaFour = in.readString();
        valueIpvaFive = in.readString();
        valueIpvaSix = in.readString();
        licensingFee = in.readString();
        codeCounty = in.readString();
        dvcTrafficTicketOne = in.readString();
        dvcTrafficTicketTwo = in.readString();
        dvcTrafficTicketThree = in.readString();
        dvcTrafficTicketFour = in.readString();
        dvcTrafficTicketFive = in.readString();
        dvcTrafficTicketSix = in.readString();
        dvcTrafficTicketSeven = in.readString();
        trafficTicketOne = in.readString();
        trafficTicketTwo = in.readString();
        trafficTicketThree = in.readString();
        trafficTicketFour = in.readString();
        trafficTicketFive = in.readString();
        trafficTicketSix = in.readString();
        trafficTicketSeven = in.readString();
        trafficTicketOneValue = in.readString();
        trafficTicketTwoValue = in.readString();
        trafficTicketThreeValue = in.readString();
        trafficTicketFourValue = in.readString();
        trafficTicketFiveValue = in.readString();
        trafficTicketSixValue = in.readString();
        trafficTicketSevenValue = in.readString();
        postingFeeValue = in.readString();
        // Nullable Double values are read with readValue so that null survives the parcel
        foreignCurrencyValue = (Double) in.readValue(Double.class.getClassLoader());
        deadLineWithdrawal = in.readString();
        withdrawalAgency = in.readString();
        withdrawalAgencyDescription = in.readString();
        withdrawalAgencyAddress = in.readString();
        // readValue takes a type tag followed by the payload, not the fixed eight bytes of
        // readDouble. These calls must therefore stay paired with writeValue and never with
        // writeDouble.
        exchangeValue = (Double) in.readValue(Double.class.getClassLoader());
        exchangeQuotationValue = (Double) in.readValue(Double.class.getClassLoader());
        taxIndicator = in.readString();
        iofAliquotExchangeValue = (Double) in.readValue(Double.class.getClassLoader());
        iofValue = (Double) in.readValue(Double.class.getClassLoader());
        effectiveTotalValueExchange = (Double) in.readValue(Double.class.getClassLoader());
        paymentMethodExchange = in.readString();
        exchangeOperationKind = in.readString();
        codeOfTheAccreditingInstitution = in.readString();
        accountOperationConumero = in.readString();
        exchangeWithdrawalAgency = in.readString();
        withdrawalExchangeResponsible = in.readString();
        withdrawalExchangeResponsibleCPF = in.readString();
        // Every field after the exchange group is a String, read in the same order as the final
        // writeString calls.
        financialOperationNumber = in.readString();
        agencyOpenHour = in.readString();
        agencyCloseHour = in.readString();
        transferFavoredName = in.readString();
        transferFavoredAgency = in.readString();
        transferFavoredAccount = in.readString();
        transferFavoredDac = in.readString();
        // transferFavoredSufix is the last value read. Any field added after it must also be
        // written last in writeToParcel.
        transferFavoredSufix = in.readString();
    }

    /**
     * Flattens every field into dest in a fixed order that the Parcel constructor replays. flags
     * is never read, so the output is the same whether or not the parcel is a return value.
     * writeString accepts null, and readString gives null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(favoredAgency);
        dest.writeString(favoredNameAgency);
        dest.writeString(cashAuthentication);
        dest.writeString(favoredBank);
        dest.writeString(codFavoredBank);
        dest.writeString(nameFavoredBank);
        dest.writeString(nameBankDestination);
        dest.writeString(docFinalityCode);
        dest.writeString(docFinality);
        dest.writeString(tedFinality);
        dest.writeString(tedFinalityCode);
        dest.writeString(favoredAccount);
        dest.writeString(favoredCpf);
        dest.writeString(favoredNumDocument);
        dest.writeString(favoredAgencyDescription);
        dest.writeString(nameAgencyDestination);
        dest.writeString(favoredCheckAccountDigit);
        dest.writeString(statementIdentifier);
        dest.writeString(favoredBankIsbp);
        dest.writeString(literalPaymentForm);
        dest.writeString(favoredName);
        dest.writeString(docFinalityText);
        dest.writeString(tedFinalityText);
        dest.writeString(favoredComplement);
        // writeDouble stores the primitive directly. Because rateValue can never be null, there is
        // no null case to encode, unlike the boxed values near the end.
        dest.writeDouble(rateValue);
        dest.writeString(anticipationIndicator);
        dest.writeString(favoredDac);
        dest.writeString(barcode);
        dest.writeString(dueDate);
        // documentValue and interestMulctValue are written as two back-to-back doubles, the pair
        // the constructor reads right after dueDate.
        dest.writeDouble(documentValue);
        dest.writeDouble(interestMulctValue);
        dest.writeString(controlNumber);
        dest.writeString(payDate);
        dest.writeString(operationTypeDesc);
        dest.writeString(productVariableDescription);
        dest.writeString(description);
        dest.writeString(control);
        dest.writeString(currency);
        dest.writeString(nameProduct);
        dest.writeString(mobileOperator);
        dest.writeString(mobilePhone);
        dest.writeDouble(paymentValue);
        dest.writeString(authorizationCode);
        dest.writeString(messageOne);
        dest.writeString(messageTwo);
        dest.writeString(messageThree);
        dest.writeString(voucherControl);
        dest.writeString(debitAccountComplement);
        dest.writeString(creditAccountComplement);
        dest.writeString(barcodeFieldOne);
        dest.writeString(barcodeFieldTwo);
        dest.writeString(barcodeFieldThree);
        dest.writeString(barcodeFieldFour);
        dest.writeString(barcodeOne);
        dest.writeString(barcodeTwo);
        dest.writeString(barcodeThree);
        dest.writeString(barcodeFour);
        dest.writeString(barcodeFive);
        dest.writeString(beneficiaryName);
        dest.writeString(beneficiarySocialName);
        dest.writeString(beneficiaryCpfCnpj);
        dest.writeString(favoredCpfCnpj);
        dest.writeString(payerName);
        dest.writeString(eletronicPayerCpfCnpj);
        dest.writeString(payerCpfCnpj);
        // The bill breakdown amounts are written in this exact sequence, and the constructor's
        // five readDouble calls rely on it.
        dest.writeDouble(mainValue);
        dest.writeDouble(discountValue);
        dest.writeDouble(interestValue);
        dest.writeDouble(mulctValue);
        dest.writeDouble(additionValue);
        dest.writeString(assignorName);
        dest.writeString(cpfCnpj);
        dest.writeString(controlCode);
        dest.writeString(bankName);
        dest.writeString(creditCardNumber);
        dest.writeString(transactionCode);
        // rebateDiscount's writeDouble must stay between transactionCode and favoredPaymentAccount
        // to line up with its readDouble.
        dest.writeDouble(rebateDiscount);
        dest.writeString(favoredPaymentAccount);
        dest.writeString(institutionName);
        dest.writeString(agencyAccountPayment);
        dest.writeString(nameFavorecid);
        dest.writeString(digFavoreced);
        // The traffic values are written as Strings in declaration order, one call per field, the
        // same order in which the constructor reads them.
        dest.writeString(digitalAuthentication);
        dest.writeString(dpvatExerciseOne);
        dest.writeString(dpvatExerciseTwo);
        dest.writeString(ipvaExerciseOne);
        dest.writeString(ipvaExerciseTwo);
        dest.writeString(ipvaExerciseThree);
        dest.writeString(ipvaExerciseFour);
        dest.writeString(ipvaExerciseFive);
        dest.writeString(ipvaExerciseSix);
        dest.writeString(vehiclePlate);
        dest.writeString(ownerName);
        dest.writeString(renavam);
        dest.writeString(nsuBank);
        dest.writeString(nsuProdesp);
        dest.writeString(valueDpvtOne);
        dest.writeString(valueDpvtTwo);
        dest.writeString(valueIpvaOne);
        dest.writeString(valueIpvaTwo);
        dest.writeString(valueIpvaThree);
        dest.writeString(valueIpvaFour);
        dest.writeString(valueIpvaFive);
        dest.writeString(valueIpvaSix);
        dest.writeString(licensingFee);
        dest.writeString(codeCounty);
        dest.writeString(dvcTrafficTicketOne);
        dest.writeString(dvcTrafficTicketTwo);
        dest.writeString(dvcTrafficTicketThree);
        dest.writeString(dvcTrafficTicketFour);
        dest.writeString(dvcTrafficTicketFive);
        dest.writeString(dvcTrafficTicketSix);
        dest.writeString(dvcTrafficTicketSeven);
        dest.writeString(trafficTicketOne);
        dest.writeString(trafficTicketTwo);
        dest.writeString(trafficTicketThree);
        dest.writeString(trafficTicketFour);
        dest.writeString(trafficTicketFive);
        dest.writeString(trafficTicketSix);
        dest.writeString(trafficTicketSeven);
        dest.writeString(trafficTicketOneValue);
        dest.writeString(trafficTicketTwoValue);
        dest.writeString(trafficTicketThreeValue);
        dest.writeString(trafficTicketFourValue);
        dest.writeString(trafficTicketFiveValue);
        dest.writeString(trafficTicketSixValue);
        dest.writeString(trafficTicketSevenValue);
        dest.writeString(postingFeeValue);
        // Nullable Double values are written with writeValue so that null does not fail unboxing
        dest.writeValue(foreignCurrencyValue);
        dest.writeString(deadLineWithdrawal);
        dest.writeString(withdrawalAgency);
        dest.writeString(withdrawalAgencyDescription);
        dest.writeString(withdrawalAgencyAddress);
        // writeValue writes a type tag before each boxed Double. A present value takes more room
        // than writeDouble would, and a null takes only the tag.
        dest.writeValue(exchangeValue);
        dest.writeValue(exchangeQuotationValue);
        dest.writeString(taxIndicator);
        dest.writeValue(iofAliquotExchangeValue);
        dest.writeValue(iofValue);
        dest.writeValue(effectiveTotalValueExchange);
        dest.writeString(paymentMethodExchange);
        dest.writeString(exchangeOperationKind);
        dest.writeString(codeOfTheAccreditingInstitution);
        dest.writeString(accountOperationConumero);
        dest.writeString(exchangeWithdrawalAgency);
        dest.writeString(withdrawalExchangeResponsible);
        dest.writeString(withdrawalExchangeResponsibleCPF);
        // From here on, every remaining write is a String, mirroring the constructor's closing run
        // of readString calls.
        dest.writeString(financialOperationNumber);
        dest.writeString(agencyOpenHour);
        dest.writeString(agencyCloseHour);
        dest.writeString(transferFavoredName);
        dest.writeString(transferFavoredAgency);
        dest.writeString(transferFavoredAccount);
        dest.writeString(transferFavoredDac);
        // This must stay the final write, matching the constructor's final readString.
        dest.writeString(transferFavoredSufix);
    }

    /**
     * Returns 0 because the object holds only Strings and numbers, with no file descriptors. The
     * framework uses the CONTENTS_FILE_DESCRIPTOR bit to mark parcels that do carry them.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters return the stored reference directly, with no formatting or null handling. Any field
     * whose key was missing from the response returns null here.
     */
    public String getFavoredAgency() {
        return favoredAgency;
    }

    public String getFavoredNameAgency() {
        return favoredNameAgency;
    }

    public String getCashAuthentication() {
        return cashAuthentication;
    }

    public String getFavoredBank() {
        return favoredBank;
    }

    public String getCodFavoredBank() {
        return codFavoredBank;
    }

    public String getNameFavoredBank() {
        return nameFavoredBank;
    }

    public String getNameBankDestination() {
        return nameBankDestination;
    }

    public String getDocFinalityCode() {
        return docFinalityCode;
    }

    public String getDocFinality() {
        return docFinality;
    }

    public String getTedFinality() {
        return tedFinality;
    }

    public String getTedFinalityCode() {
        return tedFinalityCode;
    }

    public String getFavoredAccount() {
        return favoredAccount;
    }

    public String getFavoredCpf() {
        return favoredCpf;
    }

    public String getFavoredNumDocument() {
        return favoredNumDocument;
    }

    public String getFavoredAgencyDescription() {
        return favoredAgencyDescription;
    }

    public String getNameAgencyDestination() {
        return nameAgencyDestination;
    }

    public String getFavoredCheckAccountDigit() {
        return favoredCheckAccountDigit;
    }

    public String getStatementIdentifier() {
        return statementIdentifier;
    }

    public String getFavoredName() {
        return favoredName;
    }

    public String getDocFinalityText() {
        return docFinalityText;
    }

    public String getTedFinalityText() {
        return tedFinalityText;
    }

    public String getFavoredComplement() {
        return favoredComplement;
    }

    public String getFavoredDac() {
        return favoredDac;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * Returns 0.0 both when valor_documento was 0 and when the key was absent, since the field is
     * a primitive double.
     */
    public double getDocumentValue() {
        return documentValue;
    }

    public double getInterestMulctValue() {
        return interestMulctValue;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getOperationTypeDesc() {
        return operationTypeDesc;
    }

    public String getProductVariableDescription() {
        return productVariableDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getControl() {
        return control;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMobileOperator() {
        return mobileOperator;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * A primitive result: a missing valor_a_pagar reads as 0.0, never null.
     */
    public double getPaymentValue() {
        return paymentValue;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getMessageOne() {
        return messageOne;
    }

    public String getMessageTwo() {
        return messageTwo;
    }

    public String getMessageThree() {
        return messageThree;
    }

    public String getVoucherControl() {
        return voucherControl;
    }

    public String getDebitAccountComplement() {
        return debitAccountComplement;
    }

    public String getCreditAccountComplement() {
        return creditAccountComplement;
    }

    public String getBarcodeFieldOne() {
        return barcodeFieldOne;
    }

    public String getBarcodeFieldTwo() {
        return barcodeFieldTwo;
    }

    public String getBarcodeFieldThree() {
        return barcodeFieldThree;
    }

    public String getBarcodeFieldFour() {
        return barcodeFieldFour;
    }

    public String getBarcodeOne() {
        return barcodeOne;
    }

    public String getBarcodeTwo() {
        return barcodeTwo;
    }

    public String getBarcodeThree() {
        return barcodeThree;
    }

    public String getBarcodeFour() {
        return barcodeFour;
    }

    public String getBarcodeFive() {
        return barcodeFive;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiarySocialName() {
        return beneficiarySocialName;
    }

    public String getBeneficiaryCpfCnpj() {
        return beneficiaryCpfCnpj;
    }

    public String getFavoredCpfCnpj() {
        return favoredCpfCnpj;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getEletronicPayerCpfCnpj() {
        return eletronicPayerCpfCnpj;
    }

    public String getPayerCpfCnpj() {
        return payerCpfCnpj;
    }

    /**
     * mainValue through additionValue are returned as stored. A total such as 100.0 + 2.0 + 3.0 -
     * 10.0 = 95.0 has to be worked out by the caller.
     */
    public double getMainValue() {
        return mainValue;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public double getInterestValue() {
        return interestValue;
    }

    public double getMulctValue() {
        return mulctValue;
    }

    public double getAdditionValue() {
        return additionValue;
    }

    public String getAssignorName() {
        return assignorName;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public String getControlCode() {
        return controlCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public double getRebateDiscount() {
        return rebateDiscount;
    }

    public String getFavoredPaymentAccount() {
        return favoredPaymentAccount;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    /**
     * AGEPAGTO, MCLIEPAGTO and NDVPAGTO back these three getters. They are filled only when the
     * response uses those exact uppercase keys.
     */
    public String getAgencyAccountPayment() {
        return agencyAccountPayment;
    }

    public String getNameFavorecid() {
        return nameFavorecid;
    }

    public String getDigFavoreced() {
        return digFavoreced;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public String getDigitalAuthentication() {
        return digitalAuthentication;
    }

    public String getDpvatExerciseOne() {
        return dpvatExerciseOne;
    }

    public String getDpvatExerciseTwo() {
        return dpvatExerciseTwo;
    }

    public String getIpvaExerciseOne() {
        return ipvaExerciseOne;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRenavam() {
        return renavam;
    }

    public String getIpvaExerciseTwo() {
        return ipvaExerciseTwo;
    }

    public String getIpvaExerciseThree() {
        return ipvaExerciseThree;
    }

    public String getNsuBank() {
        return nsuBank;
    }

    public String getNsuProdesp() {
        return nsuProdesp;
    }

    /**
     * Returns the raw String under VEXERDPVA1. Turning it into a number is left to the caller.
     */
    public String getValueDpvtOne() {
        return valueDpvtOne;
    }

    public String getValueDpvtTwo() {
        return valueDpvtTwo;
    }

    public String getValueIpvaOne() {
        return valueIpvaOne;
    }

    public String getValueIpvaTwo() {
        return valueIpvaTwo;
    }

    public String getValueIpvaThree() {
        return valueIpvaThree;
    }

    public String getLicensingFee() {
        return licensingFee;
    }

    public String getCodeCounty() {
        return codeCounty;
    }

    public String getIpvaExerciseFour() {
        return ipvaExerciseFour;
    }

    public String getIpvaExerciseFive() {
        return ipvaExerciseFive;
    }

    public String getIpvaExerciseSix() {
        return ipvaExerciseSix;
    }

    public String getValueIpvaFour() {
        return valueIpvaFour;
    }

    public String getValueIpvaFive() {
        return valueIpvaFive;
    }

    public String getValueIpvaSix() {
        return valueIpvaSix;
    }

    public String getDvcTrafficTicketOne() {
        return dvcTrafficTicketOne;
    }

    public String getDvcTrafficTicketTwo() {
        return dvcTrafficTicketTwo;
    }

    public String getDvcTrafficTicketThree() {
        return dvcTrafficTicketThree;
    }

    public String getDvcTrafficTicketFour() {
        return dvcTrafficTicketFour;
    }

    public String getDvcTrafficTicketFive() {
        return dvcTrafficTicketFive;
    }

    public String getDvcTrafficTicketSix() {
        return dvcTrafficTicketSix;
    }

    public String getDvcTrafficTicketSeven() {
        return dvcTrafficTicketSeven;
    }

    /**
     * Each traffic ticket value getter returns the text of its numbered VMULT key. Slot numbers
     * line up with the getDvcTrafficTicket method of the same number.
     */
    public String getTrafficTicketOneValue() {
        return trafficTicketOneValue;
    }

    public String getTrafficTicketTwoValue() {
        return trafficTicketTwoValue;
    }

    public String getTrafficTicketThreeValue() {
        return trafficTicketThreeValue;
    }

    public String getTrafficTicketFourValue() {
        return trafficTicketFourValue;
    }

    public String getTrafficTicketFiveValue() {
        return trafficTicketFiveValue;
    }

    public String getTrafficTicketSixValue() {
        return trafficTicketSixValue;
    }

    public String getTrafficTicketSevenValue() {
        return trafficTicketSevenValue;
    }

    public String getPostingFeeValue() {
        return postingFeeValue;
    }

    /**
     * A boxed result: null when valor_moeda_estrangeira was absent, so assigning it to a double
     * without a null check throws NullPointerException.
     */
    public Double getForeignCurrencyValue() {
        return foreignCurrencyValue;
    }

    public String getDeadLineWithdrawal() {
        return deadLineWithdrawal;
    }

    public String getWithdrawalAgency() {
        return withdrawalAgency;
    }

    public String getWithdrawalAgencyDescription() {
        return withdrawalAgencyDescription;
    }

    public String getWithdrawalAgencyAddress() {
        return withdrawalAgencyAddress;
    }

    public Double getExchangeValue() {
        return exchangeValue;
    }

    public Double getExchangeQuotationValue() {
        return exchangeQuotationValue;
    }

    public String getTaxIndicator() {
        return taxIndicator;
    }

    public Double getIofAliquotExchangeValue() {
        return iofAliquotExchangeValue;
    }

    public Double getIofValue() {
        return iofValue;
    }

    /**
     * Returns valor_efetivo_total_cambio as received, even if it disagrees with the other exchange
     * amounts held by this object.
     */
    public Double getEffectiveTotalValueExchange() {
        return effectiveTotalValueExchange;
    }

    public String getPaymentMethodExchange() {
        return paymentMethodExchange;
    }

    public String getExchangeOperationKind() {
        return exchangeOperationKind;
    }

    public String getCodeOfTheAccreditingInstitution() {
        return codeOfTheAccreditingInstitution;
    }

    public String getAccountOperationConumero() {
        return accountOperationConumero;
    }

    public String getExchangeWithdrawalAgency() {
        return exchangeWithdrawalAgency;
    }

    public String getWithdrawalExchangeResponsible() {
        return withdrawalExchangeResponsible;
    }

    public String getWithdrawalExchangeResponsibleCPF() {
        return withdrawalExchangeResponsibleCPF;
    }

    public String getFinancialOperationNumber() {
        return financialOperationNumber;
    }

    /**
     * Both hour getters return the response text unchanged. A null here means the key was absent,
     * not that the agency is closed.
     */
    public String getAgencyOpenHour() {
        return agencyOpenHour;
    }

    public String getAgencyCloseHour() {
        return agencyCloseHour;
    }

    public String getTransferFavoredName() {
        return transferFavoredName;
    }

    public String getTransferFavoredAgency() {
        return transferFavoredAgency;
    }

    public String getTransferFavoredAccount() {
        return transferFavoredAccount;
    }

    public String getTransferFavoredDac() {
        return transferFavoredDac;
    }

    /**
     * Like the other transfer getters, this returns null when "sufixo_favorecido_transferencia"
     * was absent from the response.
     */
    public String getTransferFavoredSufix() {
        return transferFavoredSufix;
    }
}
