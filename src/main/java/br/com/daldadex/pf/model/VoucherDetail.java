/*
 * Holds the data of one voucher and passes it between Android components as a Parcelable. Most
 * fields are nullable strings; there are also a few Double amounts and two enum values. Objects
 * come from three places: the public no-argument constructor, the Builder from newBuilder(), whose
 * build() copies every Builder field through the setters, and CREATOR, which rebuilds an object
 * from a Parcel. writeToParcel and the private Parcel constructor must handle the same fields in
 * the same order, because a Parcel stores values by position and carries no field names. Many
 * fields carry a FieldLabel annotation pointing at a string resource, and several fields share one
 * resource.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;
import br.com.daldadex.pf.helper.VoucherTypeEnum;

import support.FieldLabel;
import br.com.daldadex.pf.R;

/**
 * Field declarations are spread across the class, but that placement has no effect on behaviour.
 * The order that counts is the write sequence in writeToParcel and the matching read sequence in
 * the Parcel constructor. About half of the setters are private. The fields behind them, such as
 * voucherId, statementId and most favored-party data, can only be filled by the Builder or by a
 * Parcel. The remaining fields have public setters and can still change after construction.
 */
public class VoucherDetail implements Parcelable {
    /**
     * This field must stay public, static and named CREATOR, because Android finds a Parcelable's
     * creator by that name when unmarshalling. The anonymous class implements the raw Creator
     * type, so the overridden methods are declared to return Object and Object[]. The typed
     * helpers below still produce real VoucherDetail instances and arrays, so readers of this
     * field get VoucherDetail objects.
     */
    public static final Parcelable.Creator<VoucherDetail> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            // Hands the parcel to the private Parcel constructor through createVoucher. The parcel
            // must be positioned at data written by writeToParcel, since every value is read in a
            // fixed sequence.
            return createVoucher(source);
        }

        @Override
        public Object[] newArray(int size) {
            // Although the declared return type is Object[], the runtime array is VoucherDetail[]
            // with every slot null. Casting the result back to VoucherDetail[] therefore succeeds.
            return createVoucherArray(size);
        }

        // This helper sits in an anonymous class nested inside VoucherDetail, so it may call the
        // enclosing class's private constructor. Code outside the class cannot make an instance
        // from a Parcel any other way.
        public VoucherDetail createVoucher(Parcel source) {
            return new VoucherDetail(source);
        }

        public VoucherDetail[] createVoucherArray(int size) {
            return new VoucherDetail[size];
        }
    };
    /**
     * Has a private setter, so only the Builder or a Parcel can set it. It is labelled with
     * resource _27.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_27)
    private String statementId;
    /**
     * Shares label resource _23 with beneficiaryName and payerName. Anything that reads the label
     * gets the same text for all three fields.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_23)
    private String name;
    /**
     * Uses the same label resource as favoredAgency, so the debit-side and favored-side agency
     * fields share one label text.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res)
    private String agency;
    /**
     * Uses the same label resource as favoredAccount, matching the agency pairing above.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_view_template_context)
    private String account;
    /**
     * This field and creditAccountComplement have no FieldLabel, unlike most of their neighbours.
     * Both have private setters, so they are filled only through the Builder or a Parcel.
     */
    private String debitAccountComplement;
    private String creditAccountComplement;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_16)
    private String favoredName;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_11)
    private String favoredCpfCnpj;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_6)
    private String favoredBankBroker;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res)
    private String favoredAgency;
    @FieldLabel(labelRes = R.string.voucher_detail_view_template_context)
    private String favoredAccount;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_17)
    private String docFinalityCode;
    /**
     * Shares label resource _17 with docFinalityCode. Both are parcelled as separate strings, each
     * next to its own text and finality fields.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_17)
    private String tedFinalityCode;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_4)
    private String digitalAuthentication;
    private String favoredAgencyDescription;
    private String checkDigit;
    /**
     * Shares label resource _7 with productVariableDescription. Both are kept separately and
     * parcelled at different positions.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_view_template_context_7)
    private String descriptionPayment;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_7)
    private String barcode;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_15)
    private String documentValue;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_29)
    private String discount;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_25)
    private String paymentDueDate;
    /**
     * Shares label resource _10 with controlCancel. Both have separate getters and are parcelled
     * independently.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_10)
    private String control;
    private String transactionEffectDate;
    private String operationTypeDesc;
    @FieldLabel(labelRes = R.string.voucher_detail_view_template_context_7)
    private String productVariableDescription;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_10)
    private String controlCancel;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_8)
    private String mobileOperator;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_30)
    private String mobilePhone;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_14)
    private String creditValue;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_5)
    private String authorizationCode;
    private String cashAuthentication;
    private String voucherControl;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_26)
    private String clientText;
    private String voucherDate;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_23)
    private String beneficiaryName;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_28)
    private String beneficiarySocialName;
    /**
     * Shares label resource _12 with payerCpfCnpj and finalPayerCpfCnpj. All three fields have
     * public setters.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_12)
    private String beneficiaryCpfCnpj;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_23)
    private String payerName;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_12)
    private String payerCpfCnpj;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_19)
    private String interestAndArrears;
    /**
     * The setter for this field returns this rather than void. It can therefore be chained on an
     * existing instance, which only the three content-description setters allow.
     */
    private String interestAndArrearsContentDescription;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_2)
    private String assessment;
    private String assessmentContentDescription;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_9)
    private String totalCharges;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_3)
    private String assignor;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_12)
    private String finalPayerCpfCnpj;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_18)
    private String institution;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_13)
    private String creditCardNumber;
    private String successMessage;
    private String successMessageContentDescription;
    /**
     * Starts at 0.0, so an object from the no-argument constructor reports 0.0 here, not null. The
     * Builder uses the same default, and setMonthlyValue can still store null.
     */
    private Double monthlyValue = 0.0d;
    /**
     * Held as a String, unlike the Double amounts. It is parcelled with writeString, so a null
     * value stays null after a round trip.
     */
    private String postingFeeValue;
    /**
     * This field, cancellationDate, chargeDate and contractDateAndHour have no Builder
     * counterparts. They start null and can only be filled through their public setters or read
     * back from a Parcel.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_22)
    private String firstChargeDate;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_21)
    private String cancellationDate;
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_20)
    private String chargeDate;
    private String contractDateAndHour;
    private String currency;
    /**
     * Defaults to null in memory. Because writeToParcel sends null as 0 through
     * setDoubleValueWriteToParcel, the copy rebuilt from a Parcel holds 0.0 instead of null.
     */
    private Double foreignCurrencyValue;
    private String payDate;
    private Double exchangeValue;
    /**
     * Declared among the earlier fields, but it is parcelled near the end, just after
     * accountOperationConumero. Its position here does not decide its position in the Parcel.
     */
    private String exchangeWithdrawalAgency;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. If one
     * read falls out of step, every later field receives its neighbour's value, and the double
     * reads may consume bytes meant for strings. This constructor is reached only through CREATOR.
     */
    private VoucherDetail(Parcel parcel) {
        // voucherId comes first because writeToParcel writes it before the two enum ordinals.
        voucherId = parcel.readString();
        int tmpType = parcel.readInt();
        // -1 is the marker writeToParcel uses for a null type, so the null is restored rather than
        // indexing values() with a negative number.
        if (tmpType == -1) {
            type = null;
        } else {
            // Maps the stored ordinal back to a constant. Example: ordinal 2 selects the third
            // constant of VoucherTypeEnum. If the enum's constant order differed between writer
            // and reader, a different constant would be chosen. An ordinal at or past
            // values().length throws ArrayIndexOutOfBoundsException.
            type = VoucherTypeEnum.values()[tmpType];
        }
        // The second int in the stream belongs to operationType and uses the same scheme: -1 for
        // null, otherwise an index into VoucherOperationTypeEnum.values().
        int otmpType = parcel.readInt();
        if (otmpType == -1) {
            operationType = null;
        } else {
            operationType = VoucherOperationTypeEnum.values()[otmpType];
        }
        // From here on every field except six Doubles is read with readString, in write order.
        // readString restores a null that was written with writeString.
        statementId = parcel.readString();
        name = parcel.readString();
        agency = parcel.readString();
        account = parcel.readString();
        // paymentAccount and favoredPaymentAccount are declared further down the class. They are
        // read right after account because that is where writeToParcel puts them.
        paymentAccount = parcel.readString();
        favoredPaymentAccount = parcel.readString();
        debitAccountComplement = parcel.readString();
        creditAccountComplement = parcel.readString();
        favoredName = parcel.readString();
        favoredCpfCnpj = parcel.readString();
        // favoredNumDocument sits between favoredCpfCnpj and favoredBankBroker in the stream,
        // matching the write side.
        favoredNumDocument = parcel.readString();
        favoredBankBroker = parcel.readString();
        favoredNameBank = parcel.readString();
        favoredCodBank = parcel.readString();
        favoredAgency = parcel.readString();
        favoredNameAgency = parcel.readString();
        favoredCheckAccountDigit = parcel.readString();
        favoredAccount = parcel.readString();
        transactionValue = parcel.readString();
        docFinalityCode = parcel.readString();
        // Each finality group is read as code, then text, then the plain field. The doc group
        // comes before the ted group, as on the write side.
        docFinalityText = parcel.readString();
        docFinality = parcel.readString();
        tedFinalityCode = parcel.readString();
        tedFinalityText = parcel.readString();
        tedFinality = parcel.readString();
        digitalAuthentication = parcel.readString();
        favoredAgencyDescription = parcel.readString();
        checkDigit = parcel.readString();
        favoredDac = parcel.readString();
        favoredComplement = parcel.readString();
        descriptionPayment = parcel.readString();
        description = parcel.readString();
        barcode = parcel.readString();
        documentValue = parcel.readString();
        discount = parcel.readString();
        // discountContentDescription follows discount directly here. In the Builder constructor it
        // is copied through a setter that returns this.
        discountContentDescription = parcel.readString();
        paymentDueDate = parcel.readString();
        control = parcel.readString();
        transactionEffectDate = parcel.readString();
        operationTypeDesc = parcel.readString();
        productVariableDescription = parcel.readString();
        controlCancel = parcel.readString();
        mobileOperator = parcel.readString();
        mobilePhone = parcel.readString();
        creditValue = parcel.readString();
        authorizationCode = parcel.readString();
        // message is declared next to its accessors, lower in the class, but it travels between
        // authorizationCode and cashAuthentication.
        message = parcel.readString();
        cashAuthentication = parcel.readString();
        voucherControl = parcel.readString();
        clientText = parcel.readString();
        voucherDate = parcel.readString();
        beneficiaryName = parcel.readString();
        beneficiarySocialName = parcel.readString();
        beneficiaryCpfCnpj = parcel.readString();
        payerName = parcel.readString();
        payerCpfCnpj = parcel.readString();
        interestAndArrears = parcel.readString();
        interestAndArrearsContentDescription = parcel.readString();
        assessment = parcel.readString();
        assessmentContentDescription = parcel.readString();
        totalCharges = parcel.readString();
        assignor = parcel.readString();
        finalPayerCpfCnpj = parcel.readString();
        institution = parcel.readString();
        // scheduledPaymentDate is read between institution and creditCardNumber, even though its
        // declaration sits further down the class.
        scheduledPaymentDate = parcel.readString();
        creditCardNumber = parcel.readString();
        successMessage = parcel.readString();
        successMessageContentDescription = parcel.readString();
        valueLicensing = parcel.readString();
        // The six numbered ipva fields are read first, then their six Value fields, then the dpvt
        // group. This is the same grouping writeToParcel uses.
        ipvaOne = parcel.readString();
        ipvaTwo = parcel.readString();
        ipvaThree = parcel.readString();
        ipvaFour = parcel.readString();
        ipvaFive = parcel.readString();
        ipvaSix = parcel.readString();
        ipvaOneValue = parcel.readString();
        ipvaTwoValue = parcel.readString();
        ipvaThreeValue = parcel.readString();
        ipvaFourValue = parcel.readString();
        ipvaFiveValue = parcel.readString();
        ipvaSixValue = parcel.readString();
        valueDpvtOne = parcel.readString();
        valueDpvtTwo = parcel.readString();
        dpvtOne = parcel.readString();
        dpvtTwo = parcel.readString();
        renavam = parcel.readString();
        owner = parcel.readString();
        board = parcel.readString();
        state = parcel.readString();
        nsuBank = parcel.readString();
        nsuProdesp = parcel.readString();
        autenticationLicensing = parcel.readString();
        // Seven numbered traffic-ticket fields come first, followed by the seven matching Value
        // fields.
        trafficTicketOne = parcel.readString();
        trafficTicketTwo = parcel.readString();
        trafficTicketThree = parcel.readString();
        trafficTicketFour = parcel.readString();
        trafficTicketFive = parcel.readString();
        trafficTicketSix = parcel.readString();
        trafficTicketSeven = parcel.readString();
        trafficTicketValueOne = parcel.readString();
        trafficTicketValueTwo = parcel.readString();
        trafficTicketValueThree = parcel.readString();
        trafficTicketValueFour = parcel.readString();
        trafficTicketValueFive = parcel.readString();
        trafficTicketValueSix = parcel.readString();
        trafficTicketValueSeven = parcel.readString();
        postingFeeValue = parcel.readString();
        // These four date strings are restored from the Parcel even though the Builder never sets
        // them. A round trip keeps whatever the public setters stored.
        firstChargeDate = parcel.readString();
        cancellationDate = parcel.readString();
        chargeDate = parcel.readString();
        contractDateAndHour = parcel.readString();
        // readDouble yields a primitive that is boxed into the Double field, so monthlyValue is
        // never null after this line. A null written on the other side arrives as 0.0.
        monthlyValue = parcel.readDouble();
        currency = parcel.readString();
        // Same as monthlyValue: a foreign currency value that was null when written comes back as
        // 0.0.
        foreignCurrencyValue = parcel.readDouble();
        deadLineWithdrawal = parcel.readString();
        withdrawalAgency = parcel.readString();
        withdrawalAgencyDescription = parcel.readString();
        withdrawalAgencyAddress = parcel.readString();
        payDate = parcel.readString();
        // exchangeValue and exchangeQuotationValue are read as consecutive doubles. taxIndicator
        // then follows as a string before the three IOF-related doubles.
        exchangeValue = parcel.readDouble();
        exchangeQuotationValue = parcel.readDouble();
        taxIndicator = parcel.readString();
        // The three doubles starting here are iofAliquotExchangeValue, iofValue and
        // effectiveTotalValueExchange, matching three consecutive setDoubleValueWriteToParcel
        // calls.
        iofAliquotExchangeValue = parcel.readDouble();
        iofValue = parcel.readDouble();
        effectiveTotalValueExchange = parcel.readDouble();
        paymentMethodExchange = parcel.readString();
        exchangeOperationKind = parcel.readString();
        codeOfTheAccreditingInstitution = parcel.readString();
        accountOperationConumero = parcel.readString();
        // exchangeWithdrawalAgency is read after accountOperationConumero, not beside the
        // withdrawalAgency group above.
        exchangeWithdrawalAgency = parcel.readString();
        withdrawalExchangeResponsible = parcel.readString();
        withdrawalExchangeResponsibleCPF = parcel.readString();
        financialOperationNumber = parcel.readString();
        agencyOpenHour = parcel.readString();
        agencyCloseHour = parcel.readString();
        transferFavoredName = parcel.readString();
        transferFavoredAgency = parcel.readString();
        transferFavoredAccount = parcel.readString();
        transferFavoredDac = parcel.readString();
        // Last read of the stream. A new field must be added at the same position here and in
        // writeToParcel, or both sides fall out of step.
        transferFavoredSufix = parcel.readString();
    }

    /**
     * Copies every Builder field into the new object through the setters, including the private
     * ones. For fields like voucherId this is the only route apart from a Parcel. Strings, enums
     * and Doubles are immutable, so later calls on the same Builder do not change an object
     * already built. firstChargeDate, cancellationDate, chargeDate and contractDateAndHour are not
     * copied and stay null.
     */
    private VoucherDetail(Builder builder) {
        // setVoucherId is private, so a voucher id can only come in here or through the Parcel
        // constructor.
        setVoucherId(builder.voucherId);
        // type and operationType may be null. writeToParcel encodes that case as -1 instead of an
        // ordinal.
        setType(builder.type);
        setOperationType(builder.operationType);
        setStatementId(builder.statementId);
        setName(builder.name);
        setAgency(builder.agency);
        setAccount(builder.account);
        setPaymentAccount(builder.paymentAccount);
        setFavoredPaymentAccount(builder.favoredPaymentAccount);
        setDebitAccountComplement(builder.debitAccountComplement);
        setCreditAccountComplement(builder.creditAccountComplement);
        setFavoredName(builder.favoredName);
        setFavoredCpfCnpj(builder.favoredCpfCnpj);
        setFavoredNumDocument(builder.favoredNumDocument);
        setFavoredBankBroker(builder.favoredBankBroker);
        setFavoredNameBank(builder.favoredNameBank);
        setFavoredCodBank(builder.favoredCodBank);
        setFavoredAgency(builder.favoredAgency);
        setFavoredNameAgency(builder.favoredNameAgency);
        setFavoredCheckAccountDigit(builder.favoredCheckAccountDigit);
        setFavoredAccount(builder.favoredAccount);
        setTransactionValue(builder.transactionValue);
        setDocFinalityCode(builder.docFinalityCode);
        setDocFinalityText(builder.docFinalityText);
        setDocFinality(builder.docFinality);
        setTedFinalityCode(builder.tedFinalityCode);
        setTedFinalityText(builder.tedFinalityText);
        setTedFinality(builder.tedFinality);
        setDigitalAuthentication(builder.digitalAuthentication);
        setFavoredAgencyDescription(builder.favoredAgencyDescription);
        setCheckDigit(builder.checkDigit);
        setFavoredDac(builder.favoredDac);
        setFavoredComplement(builder.favoredComplement);
        setDescriptionPayment(builder.descriptionPayment);
        setDescription(builder.description);
        setBarcode(builder.barcode);
        setDocumentValue(builder.documentValue);
        // The return value of setDiscountContentDescription and the other two chaining setters is
        // discarded here; only the assignment matters.
        setDiscount(builder.discount);
        setDiscountContentDescription(builder.discountContentDescription);
        setPaymentDueDate(builder.paymentDueDate);
        setControl(builder.control);
        setTransactionEffectDate(builder.transactionEffectDate);
        setOperationTypeDesc(builder.operationTypeDesc);
        setProductVariableDescription(builder.productVariableDescription);
        setControlCancel(builder.controlCancel);
        setMobileOperator(builder.mobileOperator);
        setMobilePhone(builder.mobilePhone);
        setCreditValue(builder.creditValue);
        setAuthorizationCode(builder.authorizationCode);
        // message is copied like any other field, although its declaration appears lower in the
        // class.
        setMessage(builder.message);
        setCashAuthentication(builder.cashAuthentication);
        setVoucherControl(builder.voucherControl);
        setClientText(builder.clientText);
        setVoucherDate(builder.voucherDate);
        setBeneficiaryName(builder.beneficiaryName);
        setBeneficiarySocialName(builder.beneficiarySocialName);
        setBeneficiaryCpfCnpj(builder.beneficiaryCpfCnpj);
        setPayerName(builder.payerName);
        setPayerCpfCnpj(builder.payerCpfCnpj);
        setInterestAndArrears(builder.interestAndArrears);
        setInterestAndArrearsContentDescription(builder.interestAndArrearsContentDescription);
        setAssessment(builder.assessment);
        setAssessmentContentDescription(builder.assessmentContentDescription);
        setTotalCharges(builder.totalCharges);
        setAssignor(builder.assignor);
        setFinalPayerCpfCnpj(builder.finalPayerCpfCnpj);
        setInstitution(builder.institution);
        setScheduledPaymentDate(builder.scheduledPaymentDate);
        setCreditCardNumber(builder.creditCardNumber);
        setSuccessMessage(builder.successMessage);
        setSuccessMessageContentDescription(builder.successMessageContentDescription);
        setValueLicensing(builder.valueLicensing);
        setIpvaOne(builder.ipvaOne);
        setIpvaTwo(builder.ipvaTwo);
        setIpvaThree(builder.ipvaThree);
        setIpvaFour(builder.ipvaFour);
        setIpvaFive(builder.ipvaFive);
        setIpvaSix(builder.ipvaSix);
        setIpvaOneValue(builder.ipvaOneValue);
        setIpvaTwoValue(builder.ipvaTwoValue);
        setIpvaThreeValue(builder.ipvaThreeValue);
        setIpvaFourValue(builder.ipvaFourValue);
        setIpvaFiveValue(builder.ipvaFiveValue);
        setIpvaSixValue(builder.ipvaSixValue);
        setValueDpvtOne(builder.valueDpvtOne);
        setValueDpvtTwo(builder.valueDpvtTwo);
        setDpvtOne(builder.dpvtOne);
        setDpvtTwo(builder.dpvtTwo);
        setRenavam(builder.renavam);
        setOwner(builder.owner);
        setBoard(builder.board);
        setState(builder.state);
        setNsuBank(builder.nsuBank);
        setNsuProdesp(builder.nsuProdesp);
        setAutenticationLicensing(builder.autenticationLicensing);
        setTrafficTicketOne(builder.trafficTicketOne);
        setTrafficTicketTwo(builder.trafficTicketTwo);
        setTrafficTicketThree(builder.trafficTicketThree);
        setTrafficTicketFour(builder.trafficTicketFour);
        setTrafficTicketFive(builder.trafficTicketFive);
        setTrafficTicketSix(builder.trafficTicketSix);
        setTrafficTicketSeven(builder.trafficTicketSeven);
        setTrafficTicketValueOne(builder.trafficTicketValueOne);
        setTrafficTicketValueTwo(builder.trafficTicketValueTwo);
        setTrafficTicketValueThree(builder.trafficTicketValueThree);
        setTrafficTicketValueFour(builder.trafficTicketValueFour);
        setTrafficTicketValueFive(builder.trafficTicketValueFive);
        setTrafficTicketValueSix(builder.trafficTicketValueSix);
        setTrafficTicketValueSeven(builder.trafficTicketValueSeven);
        // postingFeeValue is the last field copied before the Doubles. The four date fields that
        // follow it in parcel order have no Builder source.
        setPostingFeeValue(builder.postingFeeValue);
        // The Builder offers no method for monthlyValue, so this always stores the Builder's 0.0
        // default. Example: newBuilder().build().getMonthlyValue() returns 0.0. A different amount
        // must be set afterwards with setMonthlyValue.
        setMonthlyValue(builder.monthlyValue);
        setCurrency(builder.currency);
        // Unlike monthlyValue, foreignCurrencyValue has no default in the Builder. It stays null
        // unless the Builder method was called.
        setForeignCurrencyValue(builder.foreignCurrencyValue);
        setDeadLineWithdrawal(builder.deadLineWithdrawal);
        setWithdrawalAgency(builder.withdrawalAgency);
        setWithdrawalAgencyDescription(builder.withdrawalAgencyDescription);
        setWithdrawalAgencyAddress(builder.withdrawalAgencyAddress);
        setPayDate(builder.payDate);
        // exchangeValue and the other Double amounts keep a null from the Builder while in memory.
        // They become 0.0 only after a Parcel round trip.
        setExchangeValue(builder.exchangeValue);
        setExchangeQuotationValue(builder.exchangeQuotationValue);
        setTaxIndicator(builder.taxIndicator);
        setIofAliquotExchangeValue(builder.iofAliquotExchangeValue);
        setIofValue(builder.iofValue);
        setEffectiveTotalValueExchange(builder.effectiveTotalValueExchange);
        setPaymentMethodExchange(builder.paymentMethodExchange);
        setExchangeOperationKind(builder.exchangeOperationKind);
        setCodeOfTheAccreditingInstitution(builder.codeOfTheAccreditingInstitution);
        setAccountOperationConumero(builder.accountOperationConumero);
        setExchangeWithdrawalAgency(builder.exchangeWithdrawalAgency);
        setWithdrawalExchangeResponsible(builder.withdrawalExchangeResponsible);
        setWithdrawalExchangeResponsibleCPF(builder.withdrawalExchangeResponsibleCPF);
        setFinancialOperationNumber(builder.financialOperationNumber);
        setAgencyOpenHour(builder.agencyOpenHour);
        setAgencyCloseHour(builder.agencyCloseHour);
        setTransferFavoredName(builder.transferFavoredName);
        setTransferFavoredAgency(builder.transferFavoredAgency);
        setTransferFavoredAccount(builder.transferFavoredAccount);
        setTransferFavoredDac(builder.transferFavoredDac);
        // Last copy. Its order here does not matter, unlike the matching read and write in the
        // Parcel code.
        setTransferFavoredSufix(builder.transferFavoredSufix);
    }

    /**
     * Read publicly through getVoucherId but set only by the Builder or a Parcel, since
     * setVoucherId is private.
     */
    private String voucherId;

    /**
     * Parcelled as its ordinal within VoucherTypeEnum, with -1 standing for null. Its public
     * setter lets it change after construction, and the next writeToParcel sends the current
     * value.
     */
    private VoucherTypeEnum type;

    /**
     * Parcelled the same way as type, as the second int in the stream.
     */
    private VoucherOperationTypeEnum operationType;

    /**
     * Labelled with resource _24; its companion favoredPaymentAccount has no label.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_24)
    private String paymentAccount;

    private String favoredNumDocument;

    private String favoredNameBank;

    private String favoredCodBank;

    private String favoredNameAgency;

    private String favoredCheckAccountDigit;

    private String favoredPaymentAccount;

    private String transactionValue;

    private String docFinality;

    private String tedFinalityText;

    private String tedFinality;

    private String docFinalityText;

    private String favoredDac;

    private String favoredComplement;

    private String description;

    private String discountContentDescription;

    /**
     * Labelled with resource _32. In parcel order it comes right before the six numbered ipva
     * fields.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_32)
    private String valueLicensing;

    /**
     * First of six numbered ipva slots. Each slot has a matching Value field declared below, and
     * both groups are parcelled in numeric order.
     */
    private String ipvaOne;

    private String ipvaTwo;

    private String ipvaThree;

    private String ipvaFour;

    private String ipvaFive;

    private String ipvaSix;

    private String ipvaOneValue;

    private String ipvaTwoValue;

    private String ipvaThreeValue;

    private String ipvaFourValue;

    private String ipvaFiveValue;

    private String ipvaSixValue;

    /**
     * The two dpvt Value fields are parcelled before the two plain dpvt fields, unlike their
     * declaration order here.
     */
    private String valueDpvtOne;

    private String valueDpvtTwo;

    private String dpvtOne;

    private String dpvtTwo;

    private String renavam;

    private String owner;

    private String board;

    private String state;

    private String nsuBank;

    private String nsuProdesp;

    /**
     * Labelled with resource _31. It is parcelled just before the traffic-ticket fields.
     */
    @FieldLabel(labelRes = R.string.voucher_detail_label_res_31)
    private String autenticationLicensing;

    /**
     * First of seven numbered traffic-ticket slots, each with a matching Value field. All seven
     * slots travel before all seven values.
     */
    private String trafficTicketOne;

    private String trafficTicketTwo;

    private String trafficTicketThree;

    private String trafficTicketFour;

    private String trafficTicketFive;

    private String trafficTicketSix;

    private String trafficTicketSeven;

    private String trafficTicketValueOne;

    private String trafficTicketValueTwo;

    private String trafficTicketValueThree;

    private String trafficTicketValueFour;

    private String trafficTicketValueFive;

    private String trafficTicketValueSix;

    private String trafficTicketValueSeven;

    private String deadLineWithdrawal;

    private String withdrawalAgency;

    private String withdrawalAgencyDescription;

    private String withdrawalAgencyAddress;

    /**
     * Like the other Double amounts, a null here is written to a Parcel as 0 and read back as 0.0.
     */
    private Double exchangeQuotationValue;

    private String taxIndicator;

    private Double iofAliquotExchangeValue;

    private Double iofValue;

    private Double effectiveTotalValueExchange;

    private String paymentMethodExchange;

    private String exchangeOperationKind;

    private String codeOfTheAccreditingInstitution;

    /**
     * Parcelled between codeOfTheAccreditingInstitution and exchangeWithdrawalAgency.
     */
    private String accountOperationConumero;

    private String withdrawalExchangeResponsible;

    private String withdrawalExchangeResponsibleCPF;

    private String financialOperationNumber;

    private String agencyOpenHour;

    private String agencyCloseHour;

    private String transferFavoredName;

    private String transferFavoredAgency;

    private String transferFavoredAccount;

    private String transferFavoredDac;

    private String transferFavoredSufix;

    /**
     * Leaves every field null except monthlyValue, which starts at 0.0. Callers then fill it
     * through the public setters. Fields with private setters stay null on this path.
     */
    public VoucherDetail() {
    }

    /**
     * Returns a fresh Builder on every call. Builder's constructor is private, so this is the only
     * way code outside the class can get one.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(voucherId);
        // -1 marks a null type so the reader can tell it apart from ordinal 0, which is a real
        // constant.
        if (type == null) {
            parcel.writeInt(-1);
        } else {
            // Only the ordinal is written, not the name. Reordering the constants of
            // VoucherTypeEnum changes which constant a stored ordinal means.
            parcel.writeInt(this.type.ordinal());
        }
        if (operationType == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(this.operationType.ordinal());
        }
        // All following strings go through writeString, which accepts null, so no per-field null
        // check is needed.
        parcel.writeString(statementId);
        parcel.writeString(name);
        parcel.writeString(agency);
        parcel.writeString(account);
        parcel.writeString(paymentAccount);
        parcel.writeString(favoredPaymentAccount);
        parcel.writeString(debitAccountComplement);
        parcel.writeString(creditAccountComplement);
        parcel.writeString(favoredName);
        parcel.writeString(favoredCpfCnpj);
        parcel.writeString(favoredNumDocument);
        parcel.writeString(favoredBankBroker);
        parcel.writeString(favoredNameBank);
        parcel.writeString(favoredCodBank);
        parcel.writeString(favoredAgency);
        parcel.writeString(favoredNameAgency);
        parcel.writeString(favoredCheckAccountDigit);
        parcel.writeString(favoredAccount);
        parcel.writeString(transactionValue);
        parcel.writeString(docFinalityCode);
        parcel.writeString(docFinalityText);
        parcel.writeString(docFinality);
        parcel.writeString(tedFinalityCode);
        parcel.writeString(tedFinalityText);
        parcel.writeString(tedFinality);
        parcel.writeString(digitalAuthentication);
        parcel.writeString(favoredAgencyDescription);
        parcel.writeString(checkDigit);
        parcel.writeString(favoredDac);
        parcel.writeString(favoredComplement);
        parcel.writeString(descriptionPayment);
        parcel.writeString(description);
        // barcode is parcelled between description and documentValue.
        parcel.writeString(barcode);
        parcel.writeString(documentValue);
        parcel.writeString(discount);
        parcel.writeString(discountContentDescription);
        parcel.writeString(paymentDueDate);
        parcel.writeString(control);
        parcel.writeString(transactionEffectDate);
        parcel.writeString(operationTypeDesc);
        parcel.writeString(productVariableDescription);
        parcel.writeString(controlCancel);
        parcel.writeString(mobileOperator);
        parcel.writeString(mobilePhone);
        parcel.writeString(creditValue);
        parcel.writeString(authorizationCode);
        // message sits between authorizationCode and cashAuthentication in the stream, regardless
        // of where it is declared.
        parcel.writeString(message);
        parcel.writeString(cashAuthentication);
        parcel.writeString(voucherControl);
        parcel.writeString(clientText);
        parcel.writeString(voucherDate);
        parcel.writeString(beneficiaryName);
        parcel.writeString(beneficiarySocialName);
        parcel.writeString(beneficiaryCpfCnpj);
        parcel.writeString(payerName);
        parcel.writeString(payerCpfCnpj);
        parcel.writeString(interestAndArrears);
        parcel.writeString(interestAndArrearsContentDescription);
        parcel.writeString(assessment);
        parcel.writeString(assessmentContentDescription);
        parcel.writeString(totalCharges);
        parcel.writeString(assignor);
        parcel.writeString(finalPayerCpfCnpj);
        parcel.writeString(institution);
        parcel.writeString(scheduledPaymentDate);
        parcel.writeString(creditCardNumber);
        parcel.writeString(successMessage);
        parcel.writeString(successMessageContentDescription);
        parcel.writeString(valueLicensing);
        parcel.writeString(ipvaOne);
        parcel.writeString(ipvaTwo);
        parcel.writeString(ipvaThree);
        parcel.writeString(ipvaFour);
        parcel.writeString(ipvaFive);
        parcel.writeString(ipvaSix);
        parcel.writeString(ipvaOneValue);
        parcel.writeString(ipvaTwoValue);
        parcel.writeString(ipvaThreeValue);
        parcel.writeString(ipvaFourValue);
        parcel.writeString(ipvaFiveValue);
        parcel.writeString(ipvaSixValue);
        parcel.writeString(valueDpvtOne);
        parcel.writeString(valueDpvtTwo);
        parcel.writeString(dpvtOne);
        parcel.writeString(dpvtTwo);
        parcel.writeString(renavam);
        parcel.writeString(owner);
        parcel.writeString(board);
        parcel.writeString(state);
        parcel.writeString(nsuBank);
        parcel.writeString(nsuProdesp);
        parcel.writeString(autenticationLicensing);
        parcel.writeString(trafficTicketOne);
        parcel.writeString(trafficTicketTwo);
        parcel.writeString(trafficTicketThree);
        parcel.writeString(trafficTicketFour);
        parcel.writeString(trafficTicketFive);
        parcel.writeString(trafficTicketSix);
        parcel.writeString(trafficTicketSeven);
        parcel.writeString(trafficTicketValueOne);
        parcel.writeString(trafficTicketValueTwo);
        parcel.writeString(trafficTicketValueThree);
        parcel.writeString(trafficTicketValueFour);
        parcel.writeString(trafficTicketValueFive);
        parcel.writeString(trafficTicketValueSix);
        parcel.writeString(trafficTicketValueSeven);
        // The four date strings after postingFeeValue are written even though the Builder never
        // sets them. They reach the reader as null unless set through their public setters.
        parcel.writeString(postingFeeValue);
        parcel.writeString(firstChargeDate);
        parcel.writeString(cancellationDate);
        parcel.writeString(chargeDate);
        parcel.writeString(contractDateAndHour);
        // Routes the Double through the helper so a null becomes 0. Example: an object whose
        // monthlyValue was set to null is rebuilt with monthlyValue 0.0.
        setDoubleValueWriteToParcel(parcel, monthlyValue);
        parcel.writeString(currency);
        setDoubleValueWriteToParcel(parcel, foreignCurrencyValue);
        parcel.writeString(deadLineWithdrawal);
        parcel.writeString(withdrawalAgency);
        parcel.writeString(withdrawalAgencyDescription);
        parcel.writeString(withdrawalAgencyAddress);
        parcel.writeString(payDate);
        // exchangeValue and exchangeQuotationValue go out as two consecutive doubles. The reader
        // expects exactly this before taxIndicator.
        setDoubleValueWriteToParcel(parcel, exchangeValue);
        setDoubleValueWriteToParcel(parcel, exchangeQuotationValue);
        parcel.writeString(taxIndicator);
        // Three consecutive doubles follow taxIndicator. They are read back in the same order as
        // iof aliquot, iof value and effective total.
        setDoubleValueWriteToParcel(parcel, iofAliquotExchangeValue);
        setDoubleValueWriteToParcel(parcel, iofValue);
        setDoubleValueWriteToParcel(parcel, effectiveTotalValueExchange);
        parcel.writeString(paymentMethodExchange);
        parcel.writeString(exchangeOperationKind);
        parcel.writeString(codeOfTheAccreditingInstitution);
        parcel.writeString(accountOperationConumero);
        parcel.writeString(exchangeWithdrawalAgency);
        parcel.writeString(withdrawalExchangeResponsible);
        parcel.writeString(withdrawalExchangeResponsibleCPF);
        parcel.writeString(financialOperationNumber);
        parcel.writeString(agencyOpenHour);
        parcel.writeString(agencyCloseHour);
        parcel.writeString(transferFavoredName);
        parcel.writeString(transferFavoredAgency);
        parcel.writeString(transferFavoredAccount);
        parcel.writeString(transferFavoredDac);
        // Last write. Anything written after it must also be read after transferFavoredSufix in
        // the Parcel constructor.
        parcel.writeString(transferFavoredSufix);

    }

    /**
     * Writes a Double as a primitive double, substituting 0 for null. A reader therefore cannot
     * distinguish a null amount from a real 0.0. Example: null and 0.0 both arrive as 0.0. The
     * method is public but only reads its arguments and never touches this object's fields.
     */
    public void setDoubleValueWriteToParcel(Parcel parcel, Double doubleTypeAttribute) {
        if (doubleTypeAttribute == null) {
            parcel.writeDouble(0);
        } else {
            parcel.writeDouble(doubleTypeAttribute);
        }
    }

    public String getVoucherId() {
        return voucherId;
    }

    /**
     * Private, so a voucher id can only be assigned by the Builder constructor.
     */
    private void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public VoucherTypeEnum getType() {
        return type;
    }

    /**
     * Public, so the type can be changed after construction. The next writeToParcel sends the
     * current value's ordinal, or -1 if it is null.
     */
    public void setType(VoucherTypeEnum type) {
        this.type = type;
    }

    public VoucherOperationTypeEnum getOperationType() {
        return operationType;
    }

    /**
     * Public like setType, and parcelled the same way, as an ordinal or -1.
     */
    public void setOperationType(VoucherOperationTypeEnum operationType) {
        this.operationType = operationType;
    }

    public String getStatementId() {
        return statementId;
    }

    /**
     * Private: statementId is fixed once the Builder or Parcel has set it.
     */
    private void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getFavoredPaymentAccount() {
        return favoredPaymentAccount;
    }

    public void setFavoredPaymentAccount(String favoredPaymentAccount) {
        this.favoredPaymentAccount = favoredPaymentAccount;
    }

    public String getDebitAccountComplement() {
        return debitAccountComplement;
    }

    /**
     * Private, matching setCreditAccountComplement below. Neither complement can be changed after
     * construction.
     */
    private void setDebitAccountComplement(String debitAccountComplement) {
        this.debitAccountComplement = debitAccountComplement;
    }

    public String getCreditAccountComplement() {
        return creditAccountComplement;
    }

    private void setCreditAccountComplement(String creditAccountComplement) {
        this.creditAccountComplement = creditAccountComplement;
    }

    public String getFavoredName() {
        return favoredName;
    }

    public void setFavoredName(String favoredName) {
        this.favoredName = favoredName;
    }

    public String getFavoredCpfCnpj() {
        return favoredCpfCnpj;
    }

    /**
     * The favored-party setters from here to setFavoredAccount are private, so those values come
     * only from the Builder or a Parcel.
     */
    private void setFavoredCpfCnpj(String favoredCpfCnpj) {
        this.favoredCpfCnpj = favoredCpfCnpj;
    }

    public String getFavoredNumDocument() {
        return favoredNumDocument;
    }

    private void setFavoredNumDocument(String favoredNumDocument) {
        this.favoredNumDocument = favoredNumDocument;
    }

    public String getFavoredBankBroker() {
        return favoredBankBroker;
    }

    private void setFavoredBankBroker(String favoredBankBroker) {
        this.favoredBankBroker = favoredBankBroker;
    }

    public String getFavoredNameBank() {
        return favoredNameBank;
    }

    private void setFavoredNameBank(String favoredNameBank) {
        this.favoredNameBank = favoredNameBank;
    }

    public String getFavoredCodBank() {
        return favoredCodBank;
    }

    private void setFavoredCodBank(String favoredCodBank) {
        this.favoredCodBank = favoredCodBank;
    }

    public String getFavoredAgency() {
        return favoredAgency;
    }

    private void setFavoredAgency(String favoredAgency) {
        this.favoredAgency = favoredAgency;
    }

    public String getFavoredNameAgency() {
        return favoredNameAgency;
    }

    private void setFavoredNameAgency(String favoredNameAgency) {
        this.favoredNameAgency = favoredNameAgency;
    }

    public String getFavoredCheckAccountDigit() {
        return favoredCheckAccountDigit;
    }

    private void setFavoredCheckAccountDigit(String favoredCheckAccountDigit) {
        this.favoredCheckAccountDigit = favoredCheckAccountDigit;
    }

    public String getFavoredAccount() {
        return favoredAccount;
    }

    private void setFavoredAccount(String favoredAccount) {
        this.favoredAccount = favoredAccount;
    }

    public String getTransactionValue() {
        return transactionValue;
    }

    /**
     * Public, so the transaction value can be replaced after construction.
     */
    public void setTransactionValue(String transactionValue) {
        this.transactionValue = transactionValue;
    }

    public String getDocFinalityCode() {
        return docFinalityCode;
    }

    private void setDocFinalityCode(String docFinalityCode) {
        this.docFinalityCode = docFinalityCode;
    }

    public String getDocFinalityText() {
        return docFinalityText;
    }

    private void setDocFinalityText(String docFinalityText) {
        this.docFinalityText = docFinalityText;
    }

    public String getDocFinality() {
        return docFinality;
    }

    private void setDocFinality(String docFinality) {
        this.docFinality = docFinality;
    }

    public String getTedFinalityCode() {
        return tedFinalityCode;
    }

    private void setTedFinalityCode(String tedFinalityCode) {
        this.tedFinalityCode = tedFinalityCode;
    }

    public String getTedFinalityText() {
        return tedFinalityText;
    }

    private void setTedFinalityText(String tedFinalityText) {
        this.tedFinalityText = tedFinalityText;
    }

    public String getTedFinality() {
        return tedFinality;
    }

    private void setTedFinality(String tedFinality) {
        this.tedFinality = tedFinality;
    }

    public String getDigitalAuthentication() {
        return digitalAuthentication;
    }

    /**
     * Public, unlike most neighbouring setters, so the digital authentication string can be
     * updated on a built object.
     */
    public void setDigitalAuthentication(String digitalAuthentication) {
        this.digitalAuthentication = digitalAuthentication;
    }

    public String getFavoredAgencyDescription() {
        return favoredAgencyDescription;
    }

    private void setFavoredAgencyDescription(String favoredAgencyDescription) {
        this.favoredAgencyDescription = favoredAgencyDescription;
    }

    public String getCheckDigit() {
        return checkDigit;
    }

    /**
     * Public, while setFavoredAgencyDescription just above is private.
     */
    public void setCheckDigit(String checkDigit) {
        this.checkDigit = checkDigit;
    }

    public String getFavoredDac() {
        return favoredDac;
    }

    private void setFavoredDac(String favoredDac) {
        this.favoredDac = favoredDac;
    }

    public String getFavoredComplement() {
        return favoredComplement;
    }

    private void setFavoredComplement(String favoredComplement) {
        this.favoredComplement = favoredComplement;
    }

    public String getDescriptionPayment() {
        return descriptionPayment;
    }

    private void setDescriptionPayment(String descriptionPayment) {
        this.descriptionPayment = descriptionPayment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDocumentValue() {
        return documentValue;
    }

    public void setDocumentValue(String documentValue) {
        this.documentValue = documentValue;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Private. The discount amount is set only at construction, but its content description has a
     * public chaining setter.
     */
    private void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    private void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public String getControl() {
        return control;
    }

    /**
     * Public, while controlCancel's setter below is private.
     */
    public void setControl(String control) {
        this.control = control;
    }

    public String getTransactionEffectDate() {
        return transactionEffectDate;
    }

    private void setTransactionEffectDate(String transactionEffectDate) {
        this.transactionEffectDate = transactionEffectDate;
    }

    public String getOperationTypeDesc() {
        return operationTypeDesc;
    }

    private void setOperationTypeDesc(String operationTypeDesc) {
        this.operationTypeDesc = operationTypeDesc;
    }

    public String getProductVariableDescription() {
        return productVariableDescription;
    }

    private void setProductVariableDescription(String productVariableDescription) {
        this.productVariableDescription = productVariableDescription;
    }

    public String getControlCancel() {
        return controlCancel;
    }

    private void setControlCancel(String controlCancel) {
        this.controlCancel = controlCancel;
    }

    public String getMobileOperator() {
        return mobileOperator;
    }

    private void setMobileOperator(String mobileOperator) {
        this.mobileOperator = mobileOperator;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    private void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCreditValue() {
        return creditValue;
    }

    /**
     * Private: the credit value is fixed at construction.
     */
    private void setCreditValue(String creditValue) {
        this.creditValue = creditValue;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    private void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Public, so the message can be changed after construction.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared here among the accessors, but it is copied and parcelled like any other field.
     */
    private String message;

    public String getCashAuthentication() {
        return cashAuthentication;
    }

    private void setCashAuthentication(String cashAuthentication) {
        this.cashAuthentication = cashAuthentication;
    }

    public String getVoucherControl() {
        return voucherControl;
    }

    private void setVoucherControl(String voucherControl) {
        this.voucherControl = voucherControl;
    }

    public String getClientText() {
        return clientText;
    }

    private void setClientText(String clientText) {
        this.clientText = clientText;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    /**
     * voucherDate has a public setter, while voucherControl and clientText above are private.
     */
    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiarySocialName() {
        return beneficiarySocialName;
    }

    public void setBeneficiarySocialName(String beneficiarySocialName) {
        this.beneficiarySocialName = beneficiarySocialName;
    }

    public String getBeneficiaryCpfCnpj() {
        return beneficiaryCpfCnpj;
    }

    public void setBeneficiaryCpfCnpj(String beneficiaryCpfCnpj) {
        this.beneficiaryCpfCnpj = beneficiaryCpfCnpj;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerCpfCnpj() {
        return payerCpfCnpj;
    }

    public void setPayerCpfCnpj(String payerCpfCnpj) {
        this.payerCpfCnpj = payerCpfCnpj;
    }

    public String getInterestAndArrears() {
        return interestAndArrears;
    }

    public void setInterestAndArrears(String interestAndArrears) {
        this.interestAndArrears = interestAndArrears;
    }

    public String getAssessment() {
        return assessment;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }

    public String getAssignor() {
        return assignor;
    }

    public void setAssignor(String assignor) {
        this.assignor = assignor;
    }

    public String getFinalPayerCpfCnpj() {
        return finalPayerCpfCnpj;
    }

    public void setFinalPayerCpfCnpj(String finalPayerCpfCnpj) {
        this.finalPayerCpfCnpj = finalPayerCpfCnpj;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getScheduledPaymentDate() {
        return scheduledPaymentDate;
    }

    public void setScheduledPaymentDate(String scheduledPaymentDate) {
        this.scheduledPaymentDate = scheduledPaymentDate;
    }

    /**
     * Declared among the accessors, but it travels in the Parcel between institution and
     * creditCardNumber.
     */
    private String scheduledPaymentDate;

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getDiscountContentDescription() {
        return discountContentDescription;
    }

    /**
     * Returns this so calls can be chained on an existing object. The Builder constructor calls it
     * but ignores the returned reference.
     */
    public VoucherDetail setDiscountContentDescription(String discountContentDescription) {
        this.discountContentDescription = discountContentDescription;
        return this;
    }

    public String getInterestAndArrearsContentDescription() {
        return interestAndArrearsContentDescription;
    }

    /**
     * Chaining setter like setDiscountContentDescription; it returns the same instance.
     */
    public VoucherDetail setInterestAndArrearsContentDescription(String interestAndArrearsContentDescription) {
        this.interestAndArrearsContentDescription = interestAndArrearsContentDescription;
        return this;
    }

    public String getAssessmentContentDescription() {
        return assessmentContentDescription;
    }

    /**
     * The third setter that returns this; the others return void.
     */
    public VoucherDetail setAssessmentContentDescription(String assessmentContentDescription) {
        this.assessmentContentDescription = assessmentContentDescription;
        return this;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public String getSuccessMessageContentDescription() {
        return successMessageContentDescription;
    }

    /**
     * Public and void, unlike the three content-description setters above.
     */
    public void setSuccessMessageContentDescription(String successMessageContentDescription) {
        this.successMessageContentDescription = successMessageContentDescription;
    }

    public String getValueLicensing() {
        return valueLicensing;
    }

    public void setValueLicensing(String valueLicensing) {
        this.valueLicensing = valueLicensing;
    }

    public String getIpvaOne() {
        return ipvaOne;
    }

    public void setIpvaOne(String ipvaOne) {
        this.ipvaOne = ipvaOne;
    }

    public String getIpvaTwo() {
        return ipvaTwo;
    }

    public void setIpvaTwo(String ipvaTwo) {
        this.ipvaTwo = ipvaTwo;
    }

    public String getIpvaThree() {
        return ipvaThree;
    }

    public void setIpvaThree(String ipvaThree) {
        this.ipvaThree = ipvaThree;
    }

    public String getIpvaFour() {
        return ipvaFour;
    }

    public void setIpvaFour(String ipvaFour) {
        this.ipvaFour = ipvaFour;
    }

    public String getIpvaFive() {
        return ipvaFive;
    }

    public void setIpvaFive(String ipvaFive) {
        this.ipvaFive = ipvaFive;
    }

    public String getIpvaSix() {
        return ipvaSix;
    }

    public void setIpvaSix(String ipvaSix) {
        this.ipvaSix = ipvaSix;
    }

    public String getIpvaOneValue() {
        return ipvaOneValue;
    }

    public void setIpvaOneValue(String ipvaOneValue) {
        this.ipvaOneValue = ipvaOneValue;
    }

    public String getIpvaTwoValue() {
        return ipvaTwoValue;
    }

    public void setIpvaTwoValue(String ipvaTwoValue) {
        this.ipvaTwoValue = ipvaTwoValue;
    }

    public String getIpvaThreeValue() {
        return ipvaThreeValue;
    }

    public void setIpvaThreeValue(String ipvaThreeValue) {
        this.ipvaThreeValue = ipvaThreeValue;
    }

    public String getIpvaFourValue() {
        return ipvaFourValue;
    }

    public void setIpvaFourValue(String ipvaFourValue) {
        this.ipvaFourValue = ipvaFourValue;
    }

    public String getIpvaFiveValue() {
        return ipvaFiveValue;
    }

    public void setIpvaFiveValue(String ipvaFiveValue) {
        this.ipvaFiveValue = ipvaFiveValue;
    }

    public String getIpvaSixValue() {
        return ipvaSixValue;
    }

    public void setIpvaSixValue(String ipvaSixValue) {
        this.ipvaSixValue = ipvaSixValue;
    }

    public String getValueDpvtOne() {
        return valueDpvtOne;
    }

    public void setValueDpvtOne(String valueDpvtOne) {
        this.valueDpvtOne = valueDpvtOne;
    }

    public String getValueDpvtTwo() {
        return valueDpvtTwo;
    }

    public void setValueDpvtTwo(String valueDpvtTwo) {
        this.valueDpvtTwo = valueDpvtTwo;
    }

    public String getDpvtOne() {
        return dpvtOne;
    }

    public void setDpvtOne(String dpvtOne) {
        this.dpvtOne = dpvtOne;
    }

    public String getDpvtTwo() {
        return dpvtTwo;
    }

    public void setDpvtTwo(String dpvtTwo) {
        this.dpvtTwo = dpvtTwo;
    }

    public String getRenavam() {
        return renavam;
    }

    public void setRenavam(String renavam) {
        this.renavam = renavam;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNsuBank() {
        return nsuBank;
    }

    public void setNsuBank(String nsuBank) {
        this.nsuBank = nsuBank;
    }

    public String getNsuProdesp() {
        return nsuProdesp;
    }

    public void setNsuProdesp(String nsuProdesp) {
        this.nsuProdesp = nsuProdesp;
    }

    public String getAutenticationLicensing() {
        return autenticationLicensing;
    }

    public void setAutenticationLicensing(String autenticationLicensing) {
        this.autenticationLicensing = autenticationLicensing;
    }

    public String getTrafficTicketOne() {
        return trafficTicketOne;
    }

    public void setTrafficTicketOne(String trafficTicketOne) {
        this.trafficTicketOne = trafficTicketOne;
    }

    public String getTrafficTicketTwo() {
        return trafficTicketTwo;
    }

    public void setTrafficTicketTwo(String trafficTicketTwo) {
        this.trafficTicketTwo = trafficTicketTwo;
    }

    public String getTrafficTicketThree() {
        return trafficTicketThree;
    }

    public void setTrafficTicketThree(String trafficTicketThree) {
        this.trafficTicketThree = trafficTicketThree;
    }

    public String getTrafficTicketFour() {
        return trafficTicketFour;
    }

    public void setTrafficTicketFour(String trafficTicketFour) {
        this.trafficTicketFour = trafficTicketFour;
    }

    public String getTrafficTicketFive() {
        return trafficTicketFive;
    }

    public void setTrafficTicketFive(String trafficTicketFive) {
        this.trafficTicketFive = trafficTicketFive;
    }

    public String getTrafficTicketSix() {
        return trafficTicketSix;
    }

    public void setTrafficTicketSix(String trafficTicketSix) {
        this.trafficTicketSix = trafficTicketSix;
    }

    public String getTrafficTicketSeven() {
        return trafficTicketSeven;
    }

    public void setTrafficTicketSeven(String trafficTicketSeven) {
        this.trafficTicketSeven = trafficTicketSeven;
    }

    public String getTrafficTicketValueOne() {
        return trafficTicketValueOne;
    }

    public void setTrafficTicketValueOne(String trafficTicketValueOne) {
        this.trafficTicketValueOne = trafficTicketValueOne;
    }

    public String getTrafficTicketValueTwo() {
        return trafficTicketValueTwo;
    }

    public void setTrafficTicketValueTwo(String trafficTicketValueTwo) {
        this.trafficTicketValueTwo = trafficTicketValueTwo;
    }

    public String getTrafficTicketValueThree() {
        return trafficTicketValueThree;
    }

    public void setTrafficTicketValueThree(String trafficTicketValueThree) {
        this.trafficTicketValueThree = trafficTicketValueThree;
    }

    public String getTrafficTicketValueFour() {
        return trafficTicketValueFour;
    }

    public void setTrafficTicketValueFour(String trafficTicketValueFour) {
        this.trafficTicketValueFour = trafficTicketValueFour;
    }

    public String getTrafficTicketValueFive() {
        return trafficTicketValueFive;
    }

    public void setTrafficTicketValueFive(String trafficTicketValueFive) {
        this.trafficTicketValueFive = trafficTicketValueFive;
    }

    public String getTrafficTicketValueSix() {
        return trafficTicketValueSix;
    }

    public void setTrafficTicketValueSix(String trafficTicketValueSix) {
        this.trafficTicketValueSix = trafficTicketValueSix;
    }

    public String getTrafficTicketValueSeven() {
        return trafficTicketValueSeven;
    }

    public void setTrafficTicketValueSeven(String trafficTicketValueSeven) {
        this.trafficTicketValueSeven = trafficTicketValueSeven;
    }

    public String getPostingFeeValue() {
        return postingFeeValue;
    }

    public void setPostingFeeValue(String postingFeeValue) {
        this.postingFeeValue = postingFeeValue;
    }

    /**
     * One of four public setters with no Builder counterpart. They are the only way, apart from a
     * Parcel, to fill these date fields.
     */
    public void setFirstChargeDate(String firstChargeDate) {
        this.firstChargeDate = firstChargeDate;
    }

    public String getFirstChargeDate() {
        return this.firstChargeDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public String getCancellationDate() {
        return this.cancellationDate;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public String getChargeDate() {
        return this.chargeDate;
    }

    /**
     * Last of the four fields the Builder cannot set.
     */
    public void setContractDateAndHour(String contractDateAndHour) {
        this.contractDateAndHour = contractDateAndHour;
    }

    public String getContractDateAndHour() {
        return this.contractDateAndHour;
    }

    /**
     * Accepts null and overwrites the 0.0 default. A later writeToParcel turns that null back into
     * 0.
     */
    public void setMonthlyValue(Double monthlyValue) {
        this.monthlyValue = monthlyValue;
    }

    /**
     * Returns 0.0 for objects from the no-argument constructor or the Builder, unless
     * setMonthlyValue stored something else. After a Parcel round trip it is never null.
     */
    public Double getMonthlyValue() {
        return this.monthlyValue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getForeignCurrencyValue() {
        return foreignCurrencyValue;
    }

    /**
     * A null stored here is kept in memory but sent to a Parcel as 0.
     */
    public void setForeignCurrencyValue(Double foreignCurrencyValue) {
        this.foreignCurrencyValue = foreignCurrencyValue;
    }

    public String getDeadLineWithdrawal() {
        return deadLineWithdrawal;
    }

    public void setDeadLineWithdrawal(String deadLineWithdrawal) {
        this.deadLineWithdrawal = deadLineWithdrawal;
    }

    public String getWithdrawalAgency() {
        return withdrawalAgency;
    }

    public void setWithdrawalAgency(String withdrawalAgency) {
        this.withdrawalAgency = withdrawalAgency;
    }

    public String getWithdrawalAgencyDescription() {
        return withdrawalAgencyDescription;
    }

    public void setWithdrawalAgencyDescription(String withdrawalAgencyDescription) {
        this.withdrawalAgencyDescription = withdrawalAgencyDescription;
    }

    public String getWithdrawalAgencyAddress() {
        return withdrawalAgencyAddress;
    }

    public void setWithdrawalAgencyAddress(String withdrawalAgencyAddress) {
        this.withdrawalAgencyAddress = withdrawalAgencyAddress;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public Double getExchangeValue() {
        return exchangeValue;
    }

    /**
     * A null stored here becomes 0.0 in a copy rebuilt from a Parcel.
     */
    public void setExchangeValue(Double exchangeValue) {
        this.exchangeValue = exchangeValue;
    }

    public Double getExchangeQuotationValue() {
        return exchangeQuotationValue;
    }

    public void setExchangeQuotationValue(Double exchangeQuotationValue) {
        this.exchangeQuotationValue = exchangeQuotationValue;
    }

    public String getTaxIndicator() {
        return taxIndicator;
    }

    public void setTaxIndicator(String taxIndicator) {
        this.taxIndicator = taxIndicator;
    }

    public Double getIofAliquotExchangeValue() {
        return iofAliquotExchangeValue;
    }

    public void setIofAliquotExchangeValue(Double iofAliquotExchangeValue) {
        this.iofAliquotExchangeValue = iofAliquotExchangeValue;
    }

    public Double getIofValue() {
        return iofValue;
    }

    /**
     * Same null-to-0.0 behaviour through a Parcel as the other Double amounts.
     */
    public void setIofValue(Double iofValue) {
        this.iofValue = iofValue;
    }

    public Double getEffectiveTotalValueExchange() {
        return effectiveTotalValueExchange;
    }

    /**
     * effectiveTotalValueExchange is the last of the six Double fields, each parcelled through
     * setDoubleValueWriteToParcel.
     */
    public void setEffectiveTotalValueExchange(Double effectiveTotalValueExchange) {
        this.effectiveTotalValueExchange = effectiveTotalValueExchange;
    }

    public String getPaymentMethodExchange() {
        return paymentMethodExchange;
    }

    public void setPaymentMethodExchange(String paymentMethodExchange) {
        this.paymentMethodExchange = paymentMethodExchange;
    }

    public String getExchangeOperationKind() {
        return exchangeOperationKind;
    }

    public void setExchangeOperationKind(String exchangeOperationKind) {
        this.exchangeOperationKind = exchangeOperationKind;
    }

    public String getCodeOfTheAccreditingInstitution() {
        return codeOfTheAccreditingInstitution;
    }

    public void setCodeOfTheAccreditingInstitution(String codeOfTheAccreditingInstitution) {
        this.codeOfTheAccreditingInstitution = codeOfTheAccreditingInstitution;
    }

    public String getAccountOperationConumero() {
        return accountOperationConumero;
    }

    public void setAccountOperationConumero(String accountOperationConumero) {
        this.accountOperationConumero = accountOperationConumero;
    }

    public String getExchangeWithdrawalAgency() {
        return exchangeWithdrawalAgency;
    }

    /**
     * exchangeWithdrawalAgency is separate from withdrawalAgency and is parcelled near the end of
     * the stream.
     */
    public void setExchangeWithdrawalAgency(String exchangeWithdrawalAgency) {
        this.exchangeWithdrawalAgency = exchangeWithdrawalAgency;
    }

    public String getWithdrawalExchangeResponsible() {
        return withdrawalExchangeResponsible;
    }

    public void setWithdrawalExchangeResponsible(String withdrawalExchangeResponsible) {
        this.withdrawalExchangeResponsible = withdrawalExchangeResponsible;
    }

    public String getWithdrawalExchangeResponsibleCPF() {
        return withdrawalExchangeResponsibleCPF;
    }

    public void setWithdrawalExchangeResponsibleCPF(String withdrawalExchangeResponsibleCPF) {
        this.withdrawalExchangeResponsibleCPF = withdrawalExchangeResponsibleCPF;
    }

    public String getFinancialOperationNumber() {
        return financialOperationNumber;
    }

    public void setFinancialOperationNumber(String financialOperationNumber) {
        this.financialOperationNumber = financialOperationNumber;
    }

    public String getAgencyOpenHour() {
        return agencyOpenHour;
    }

    public void setAgencyOpenHour(String agencyOpenHour) {
        this.agencyOpenHour = agencyOpenHour;
    }

    public String getAgencyCloseHour() {
        return agencyCloseHour;
    }

    public void setAgencyCloseHour(String agencyCloseHour) {
        this.agencyCloseHour = agencyCloseHour;
    }

    public String getTransferFavoredName() {
        return transferFavoredName;
    }

    public void setTransferFavoredName(String transferFavoredName) {
        this.transferFavoredName = transferFavoredName;
    }

    public String getTransferFavoredAgency() {
        return transferFavoredAgency;
    }

    public void setTransferFavoredAgency(String transferFavoredAgency) {
        this.transferFavoredAgency = transferFavoredAgency;
    }

    public String getTransferFavoredAccount() {
        return transferFavoredAccount;
    }

    public void setTransferFavoredAccount(String transferFavoredAccount) {
        this.transferFavoredAccount = transferFavoredAccount;
    }

    public String getTransferFavoredDac() {
        return transferFavoredDac;
    }

    public void setTransferFavoredDac(String transferFavoredDac) {
        this.transferFavoredDac = transferFavoredDac;
    }

    public String getTransferFavoredSufix() {
        return transferFavoredSufix;
    }

    /**
     * Final public setter. transferFavoredSufix is also the last value written to and read from a
     * Parcel.
     */
    public void setTransferFavoredSufix(String transferFavoredSufix) {
        this.transferFavoredSufix = transferFavoredSufix;
    }

    /**
     * Collects values in its own fields and hands them over all at once when build() is called.
     * Every method overwrites its field and returns the same Builder, so the last call for a field
     * wins. A Builder can call build() more than once; each call gives a new VoucherDetail holding
     * the Builder's current values.
     */
    public static final class Builder {
        private String voucherId;
        private VoucherTypeEnum type;
        private VoucherOperationTypeEnum operationType;
        private String statementId;
        private String name;
        private String agency;
        private String account;
        private String paymentAccount;
        private String favoredPaymentAccount;
        private String debitAccountComplement;
        private String creditAccountComplement;
        private String favoredName;
        private String favoredCpfCnpj;
        private String favoredNumDocument;
        private String favoredBankBroker;
        private String favoredNameBank;
        private String favoredCodBank;
        private String favoredAgency;
        private String favoredNameAgency;
        private String favoredCheckAccountDigit;
        private String favoredAccount;
        private String transactionValue;
        private String docFinalityCode;
        private String docFinalityText;
        private String docFinality;
        private String tedFinalityCode;
        private String tedFinalityText;
        private String tedFinality;
        private String digitalAuthentication;
        private String favoredAgencyDescription;
        private String checkDigit;
        private String favoredDac;
        private String favoredComplement;
        private String descriptionPayment;
        private String description;
        private String barcode;
        private String documentValue;
        private String discount;
        private String paymentDueDate;
        private String control;
        private String transactionEffectDate;
        private String operationTypeDesc;
        private String productVariableDescription;
        private String controlCancel;
        private String mobileOperator;
        private String mobilePhone;
        private String creditValue;
        private String authorizationCode;
        private String message;
        private String cashAuthentication;
        private String voucherControl;
        /**
         * clientText gets a Builder method, while voucherControl just above has none.
         */
        private String clientText;
        private String voucherDate;
        private String beneficiaryName;
        private String beneficiarySocialName;
        private String beneficiaryCpfCnpj;
        private String payerName;
        private String payerCpfCnpj;
        private String interestAndArrears;
        private String interestAndArrearsContentDescription;
        private String assessment;
        private String assessmentContentDescription;
        private String discountContentDescription;
        private String totalCharges;
        private String assignor;
        private String finalPayerCpfCnpj;
        private String institution;
        private String scheduledPaymentDate;
        private String creditCardNumber;
        private String successMessage;
        private String successMessageContentDescription;
        private String valueLicensing;
        private String ipvaOne;
        private String ipvaTwo;
        private String ipvaThree;
        private String ipvaFour;
        private String ipvaFive;
        private String ipvaSix;
        private String ipvaOneValue;
        private String ipvaTwoValue;
        private String ipvaThreeValue;
        private String ipvaFourValue;
        private String ipvaFiveValue;
        private String ipvaSixValue;
        private String valueDpvtOne;
        private String valueDpvtTwo;
        private String dpvtOne;
        private String dpvtTwo;
        private String renavam;
        private String owner;
        private String board;
        private String state;
        private String nsuBank;
        private String nsuProdesp;
        private String autenticationLicensing;
        private String trafficTicketOne;
        private String trafficTicketTwo;
        private String trafficTicketThree;
        private String trafficTicketFour;
        private String trafficTicketFive;
        private String trafficTicketSix;
        private String trafficTicketSeven;
        private String trafficTicketValueOne;
        private String trafficTicketValueTwo;
        private String trafficTicketValueThree;
        private String trafficTicketValueFour;
        private String trafficTicketValueFive;
        private String trafficTicketValueSix;
        private String trafficTicketValueSeven;
        private String postingFeeValue;
        /**
         * Defaults to 0.0, and no Builder method changes it. Every object from build() therefore
         * starts with monthlyValue 0.0.
         */
        private Double monthlyValue = 0.0d;
        private String currency;
        /**
         * No default, unlike monthlyValue. It stays null unless foreignCurrencyValue(Double) is
         * called.
         */
        private Double foreignCurrencyValue;
        private String deadLineWithdrawal;
        private String withdrawalAgency;
        private String withdrawalAgencyDescription;
        private String withdrawalAgencyAddress;
        private String payDate;
        private Double exchangeValue;
        private Double exchangeQuotationValue;
        private String taxIndicator;
        private Double iofAliquotExchangeValue;
        private Double iofValue;
        private Double effectiveTotalValueExchange;
        private String paymentMethodExchange;
        private String exchangeOperationKind;
        private String codeOfTheAccreditingInstitution;
        private String accountOperationConumero;
        private String exchangeWithdrawalAgency;
        private String withdrawalExchangeResponsible;
        private String withdrawalExchangeResponsibleCPF;
        private String financialOperationNumber;
        private String agencyOpenHour;
        private String agencyCloseHour;
        private String transferFavoredName;
        private String transferFavoredAgency;
        private String transferFavoredAccount;
        private String transferFavoredDac;
        private String transferFavoredSufix;

        /**
         * Private, so instances come only from VoucherDetail.newBuilder().
         */
        private Builder() {
        }

        /**
         * Overwrites any earlier voucher id on this Builder and returns the same Builder for
         * chaining.
         */
        public Builder voucherId(String val) {
            voucherId = val;
            return this;
        }

        /**
         * Accepts null. writeToParcel later encodes a null type as -1.
         */
        public Builder type(VoucherTypeEnum val) {
            type = val;
            return this;
        }

        /**
         * Accepts null, encoded as -1 when parcelled, like type.
         */
        public Builder operationType(VoucherOperationTypeEnum val) {
            operationType = val;
            return this;
        }

        public Builder statementId(String val) {
            statementId = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder agency(String val) {
            agency = val;
            return this;
        }

        public Builder account(String val) {
            account = val;
            return this;
        }

        public Builder paymentAccount(String val) {
            paymentAccount = val;
            return this;
        }

        public Builder favoredPaymentAccount(String val) {
            favoredPaymentAccount = val;
            return this;
        }

        public Builder debitAccountComplement(String val) {
            debitAccountComplement = val;
            return this;
        }

        public Builder creditAccountComplement(String val) {
            creditAccountComplement = val;
            return this;
        }

        public Builder favoredName(String val) {
            favoredName = val;
            return this;
        }

        /**
         * Its private VoucherDetail setter makes this method the only way to give a newly built
         * object a favored CPF/CNPJ value outside a Parcel.
         */
        public Builder favoredCpfCnpj(String val) {
            favoredCpfCnpj = val;
            return this;
        }

        public Builder favoredNumDocument(String val) {
            favoredNumDocument = val;
            return this;
        }

        public Builder favoredBankBroker(String val) {
            favoredBankBroker = val;
            return this;
        }

        public Builder favoredNameBank(String val) {
            favoredNameBank = val;
            return this;
        }

        public Builder favoredCodBank(String val) {
            favoredCodBank = val;
            return this;
        }

        public Builder favoredAgency(String val) {
            favoredAgency = val;
            return this;
        }

        public Builder favoredNameAgency(String val) {
            favoredNameAgency = val;
            return this;
        }

        public Builder favoredCheckAccountDigit(String val) {
            favoredCheckAccountDigit = val;
            return this;
        }

        public Builder favoredAccount(String val) {
            favoredAccount = val;
            return this;
        }

        public Builder transactionValue(String val) {
            transactionValue = val;
            return this;
        }

        public Builder docFinalityCode(String val) {
            docFinalityCode = val;
            return this;
        }

        public Builder docFinalityText(String val) {
            docFinalityText = val;
            return this;
        }

        public Builder docFinality(String val) {
            docFinality = val;
            return this;
        }

        public Builder tedFinalityCode(String val) {
            tedFinalityCode = val;
            return this;
        }

        public Builder tedFinalityText(String val) {
            tedFinalityText = val;
            return this;
        }

        public Builder tedFinality(String val) {
            tedFinality = val;
            return this;
        }

        public Builder digitalAuthentication(String val) {
            digitalAuthentication = val;
            return this;
        }

        public Builder favoredAgencyDescription(String val) {
            favoredAgencyDescription = val;
            return this;
        }

        public Builder checkDigit(String val) {
            checkDigit = val;
            return this;
        }

        public Builder favoredDac(String val) {
            favoredDac = val;
            return this;
        }

        public Builder favoredComplement(String val) {
            favoredComplement = val;
            return this;
        }

        public Builder descriptionPayment(String val) {
            descriptionPayment = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder barcode(String val) {
            barcode = val;
            return this;
        }

        public Builder documentValue(String val) {
            documentValue = val;
            return this;
        }

        public Builder discount(String val) {
            discount = val;
            return this;
        }

        /**
         * The value reaches the object through setDiscountContentDescription, the chaining setter.
         */
        public Builder discountContentDescription(String val) {
            discountContentDescription = val;
            return this;
        }

        public Builder paymentDueDate(String val) {
            paymentDueDate = val;
            return this;
        }

        public Builder control(String val) {
            control = val;
            return this;
        }

        public Builder transactionEffectDate(String val) {
            transactionEffectDate = val;
            return this;
        }

        public Builder operationTypeDesc(String val) {
            operationTypeDesc = val;
            return this;
        }

        public Builder productVariableDescription(String val) {
            productVariableDescription = val;
            return this;
        }

        public Builder controlCancel(String val) {
            controlCancel = val;
            return this;
        }

        public Builder mobileOperator(String val) {
            mobileOperator = val;
            return this;
        }

        public Builder mobilePhone(String val) {
            mobilePhone = val;
            return this;
        }

        public Builder creditValue(String val) {
            creditValue = val;
            return this;
        }

        public Builder authorizationCode(String val) {
            authorizationCode = val;
            return this;
        }

        /**
         * Fills message, which is then copied through the public setMessage in the VoucherDetail
         * constructor.
         */
        public Builder message(String val) {
            message = val;
            return this;
        }

        public Builder cashAuthentication(String val) {
            cashAuthentication = val;
            return this;
        }

        public Builder clientText(String val) {
            clientText = val;
            return this;
        }

        public Builder voucherDate(String val) {
            voucherDate = val;
            return this;
        }

        public Builder beneficiaryName(String val) {
            beneficiaryName = val;
            return this;
        }

        public Builder beneficiarySocialName(String val) {
            beneficiarySocialName = val;
            return this;
        }

        public Builder beneficiaryCpfCnpj(String val) {
            beneficiaryCpfCnpj = val;
            return this;
        }

        public Builder payerName(String val) {
            payerName = val;
            return this;
        }

        public Builder payerCpfCnpj(String val) {
            payerCpfCnpj = val;
            return this;
        }

        public Builder interestAndArrears(String val) {
            interestAndArrears = val;
            return this;
        }

        public Builder interestAndArrearsContentDescription(String val) {
            interestAndArrearsContentDescription = val;
            return this;
        }

        public Builder assessment(String val) {
            assessment = val;
            return this;
        }

        public Builder assessmentContentDescription(String val) {
            assessmentContentDescription = val;
            return this;
        }

        public Builder totalCharges(String val) {
            totalCharges = val;
            return this;
        }

        public Builder assignor(String val) {
            assignor = val;
            return this;
        }

        public Builder finalPayerCpfCnpj(String val) {
            finalPayerCpfCnpj = val;
            return this;
        }

        public Builder institution(String val) {
            institution = val;
            return this;
        }

        public Builder scheduledPaymentDate(String val) {
            scheduledPaymentDate = val;
            return this;
        }

        public Builder creditCardNumber(String val) {
            creditCardNumber = val;
            return this;
        }

        public Builder successMessage(String val) {
            successMessage = val;
            return this;
        }

        public Builder successMessageContentDescription(String val) {
            successMessageContentDescription = val;
            return this;
        }

        public Builder valueLicensing(String val) {
            valueLicensing = val;
            return this;
        }

        /**
         * Fills the first of six numbered ipva slots. The Value slots have their own methods
         * further down.
         */
        public Builder ipvaOne(String val) {
            ipvaOne = val;
            return this;
        }

        public Builder ipvaTwo(String val) {
            ipvaTwo = val;
            return this;
        }

        public Builder ipvaThree(String val) {
            ipvaThree = val;
            return this;
        }

        public Builder ipvaFour(String val) {
            ipvaFour = val;
            return this;
        }

        public Builder ipvaFive(String val) {
            ipvaFive = val;
            return this;
        }

        public Builder ipvaSix(String val) {
            ipvaSix = val;
            return this;
        }

        public Builder ipvaOneValue(String val) {
            ipvaOneValue = val;
            return this;
        }

        public Builder ipvaTwoValue(String val) {
            ipvaTwoValue = val;
            return this;
        }

        public Builder ipvaThreeValue(String val) {
            ipvaThreeValue = val;
            return this;
        }

        public Builder ipvaFourValue(String val) {
            ipvaFourValue = val;
            return this;
        }

        public Builder ipvaFiveValue(String val) {
            ipvaFiveValue = val;
            return this;
        }

        public Builder ipvaSixValue(String val) {
            ipvaSixValue = val;
            return this;
        }

        public Builder valueDpvtOne(String val) {
            valueDpvtOne = val;
            return this;
        }

        public Builder valueDpvtTwo(String val) {
            valueDpvtTwo = val;
            return this;
        }

        public Builder dpvtOne(String val) {
            dpvtOne = val;
            return this;
        }

        public Builder dpvtTwo(String val) {
            dpvtTwo = val;
            return this;
        }

        public Builder renavam(String val) {
            renavam = val;
            return this;
        }

        public Builder owner(String val) {
            owner = val;
            return this;
        }

        public Builder board(String val) {
            board = val;
            return this;
        }

        public Builder state(String val) {
            state = val;
            return this;
        }

        public Builder nsuBank(String val) {
            nsuBank = val;
            return this;
        }

        public Builder nsuProdesp(String val) {
            nsuProdesp = val;
            return this;
        }

        public Builder autenticationLicensing(String val) {
            autenticationLicensing = val;
            return this;
        }

        /**
         * The first of seven traffic-ticket methods. The matching Value methods follow after
         * trafficTicketSeven.
         */
        public Builder trafficTicketOne(String val) {
            trafficTicketOne = val;
            return this;
        }

        public Builder trafficTicketTwo(String val) {
            trafficTicketTwo = val;
            return this;
        }

        public Builder trafficTicketThree(String val) {
            trafficTicketThree = val;
            return this;
        }

        public Builder trafficTicketFour(String val) {
            trafficTicketFour = val;
            return this;
        }

        public Builder trafficTicketFive(String val) {
            trafficTicketFive = val;
            return this;
        }

        public Builder trafficTicketSix(String val) {
            trafficTicketSix = val;
            return this;
        }

        public Builder trafficTicketSeven(String val) {
            trafficTicketSeven = val;
            return this;
        }

        public Builder trafficTicketValueOne(String val) {
            trafficTicketValueOne = val;
            return this;
        }

        public Builder trafficTicketValueTwo(String val) {
            trafficTicketValueTwo = val;
            return this;
        }

        public Builder trafficTicketValueThree(String val) {
            trafficTicketValueThree = val;
            return this;
        }

        public Builder trafficTicketValueFour(String val) {
            trafficTicketValueFour = val;
            return this;
        }

        public Builder trafficTicketValueFive(String val) {
            trafficTicketValueFive = val;
            return this;
        }

        public Builder trafficTicketValueSix(String val) {
            trafficTicketValueSix = val;
            return this;
        }

        public Builder trafficTicketValueSeven(String val) {
            trafficTicketValueSeven = val;
            return this;
        }

        /**
         * This is the last String set before the Double-aware methods. The Builder has no method
         * for monthlyValue or for the four date fields.
         */
        public Builder postingFeeValue(String val) {
            postingFeeValue = val;
            return this;
        }

        public Builder currency(String val) {
            currency = val;
            return this;
        }

        /**
         * Accepts null, which stays null in the built object but is parcelled as 0.
         */
        public Builder foreignCurrencyValue(Double val) {
            foreignCurrencyValue = val;
            return this;
        }

        public Builder deadLineWithdrawal(String val) {
            deadLineWithdrawal = val;
            return this;
        }

        public Builder withdrawalAgency(String val) {
            withdrawalAgency = val;
            return this;
        }

        public Builder withdrawalAgencyDescription(String val) {
            withdrawalAgencyDescription = val;
            return this;
        }

        public Builder withdrawalAgencyAddress(String val) {
            withdrawalAgencyAddress = val;
            return this;
        }

        public Builder payDate(String val) {
            payDate = val;
            return this;
        }

        /**
         * Accepts null; the same null-to-0 rule applies when the built object is parcelled.
         */
        public Builder exchangeValue(Double val) {
            exchangeValue = val;
            return this;
        }

        public Builder exchangeQuotationValue(Double val) {
            exchangeQuotationValue = val;
            return this;
        }

        public Builder taxIndicator(String val) {
            taxIndicator = val;
            return this;
        }

        /**
         * The two IOF methods set values that are parcelled as consecutive doubles after
         * taxIndicator.
         */
        public Builder iofAliquotExchangeValue(Double val) {
            iofAliquotExchangeValue = val;
            return this;
        }

        public Builder iofValue(Double val) {
            iofValue = val;
            return this;
        }

        public Builder effectiveTotalValueExchange(Double val) {
            effectiveTotalValueExchange = val;
            return this;
        }

        public Builder paymentMethodExchange(String val) {
            paymentMethodExchange = val;
            return this;
        }

        public Builder exchangeOperationKind(String val) {
            exchangeOperationKind = val;
            return this;
        }

        public Builder codeOfTheAccreditingInstitution(String val) {
            codeOfTheAccreditingInstitution = val;
            return this;
        }

        public Builder accountOperationConumero(String val) {
            accountOperationConumero = val;
            return this;
        }

        public Builder exchangeWithdrawalAgency(String val) {
            exchangeWithdrawalAgency = val;
            return this;
        }

        public Builder withdrawalExchangeResponsible(String val) {
            withdrawalExchangeResponsible = val;
            return this;
        }

        public Builder withdrawalExchangeResponsibleCPF(String val) {
            withdrawalExchangeResponsibleCPF = val;
            return this;
        }

        public Builder financialOperationNumber(String val) {
            financialOperationNumber = val;
            return this;
        }

        public Builder agencyOpenHour(String val) {
            agencyOpenHour = val;
            return this;
        }

        public Builder agencyCloseHour(String val) {
            agencyCloseHour = val;
            return this;
        }

        public Builder transferFavoredName(String val) {
            transferFavoredName = val;
            return this;
        }

        public Builder transferFavoredAgency(String val) {
            transferFavoredAgency = val;
            return this;
        }

        public Builder transferFavoredAccount(String val) {
            transferFavoredAccount = val;
            return this;
        }

        public Builder transferFavoredDac(String val) {
            transferFavoredDac = val;
            return this;
        }

        /**
         * The last Builder method; transferFavoredSufix is also the final value in the Parcel
         * stream.
         */
        public Builder transferFavoredSufix(String val) {
            transferFavoredSufix = val;
            return this;
        }


        /**
         * Builds a new VoucherDetail from the Builder's current fields without resetting them.
         * Example: two build() calls with no setter calls in between give two distinct objects
         * with equal field values.
         */
        public VoucherDetail build() {
            return new VoucherDetail(this);
        }
    }
}
