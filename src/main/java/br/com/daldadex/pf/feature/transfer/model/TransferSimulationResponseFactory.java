/*
 * Holds the results of a transfer simulation from two sources, a TransferSimulationResponse and a
 * TransferSimulationPaymentAccountResponse, along with the TED request data, and exposes display
 * values from them. Most string getters try the simulation response first, then fall back to the
 * payment account's nested objects, and end with an empty string (or 0 / 0.0 for numbers), so
 * callers never receive null from them. Only simulationResponse, paymentAccountResponse and
 * simulationData travel through the Parcel. applyFields edits the stored DataNewTed in place.
 * Nearly every method also updates the shared static counters stateA and stateB, and the static
 * initializer must fill the decoder table before decode is used.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.feature.transfer.model.newted.request.DataNewTed;
import br.com.daldadex.pf.feature.transfer.model.newted.request.Debits;

import util.ObjectHelper;
import util.StringHelper;
import util.TransferFields;

public class TransferSimulationResponseFactory implements Parcelable
{
	// Counters driving the parity checks below; some branches deliberately throw.
	private static int stateA = 1;
	/**
	 * Shared by every instance. Each update reads one counter, adds a constant and stores the
	 * result mod 128 in the other, so both counters stay within 0..127.
	 */
	private static int stateB;
	private static boolean flagChar;
	private static boolean flagByte;
	/**
	 * Subtracted from each table entry that decode looks up; initDecoder sets it.
	 */
	private static int decodeOffset;
	/**
	 * Null until initDecoder runs from the static block; decode indexes into it directly.
	 */
	private static char[] decodeTable;

	static {
		// Runs after the field initializer of stateA, so the following lines overwrite its initial
		// 1: stateB is still 0, giving (0 + 117) % 128 = 117.
		initDecoder();
		int i = stateB + 117;
		stateA = i % 128;
	}

	/**
	 * Neither this field nor dataNewTed is written to the Parcel, so an instance rebuilt through
	 * CREATOR has both null until their setters are called again.
	 */
	private DestinyAccountType destinyAccountType;
	private DataNewTed dataNewTed;
	private TransferSimulationResponse simulationResponse;
	private TransferSimulationPaymentAccountResponse paymentAccountResponse;
	private SimulationDataResponse simulationData;

	/**
	 * Leaves every field null; the getters tolerate this, but applyFields needs dataNewTed to be
	 * set first.
	 */
	public TransferSimulationResponseFactory() {
	}

	/**
	 * Reads the three parcelables in the same order writeToParcel writes them; reordering one side
	 * without the other would put values into the wrong fields.
	 */
	protected TransferSimulationResponseFactory(Parcel parcel)
	{
		simulationResponse = parcel.readParcelable(TransferSimulationResponse.class.getClassLoader());
		paymentAccountResponse = parcel.readParcelable(TransferSimulationPaymentAccountResponse.class.getClassLoader());
		simulationData = parcel.readParcelable(SimulationDataResponse.class.getClassLoader());
	}

	public void setSimulationResponse(TransferSimulationResponse simulationResponse) {
		int i = stateB + 87;
		stateA = i % 128;
		this.simulationResponse = simulationResponse;
		int i2 = stateB + 15;
		stateA = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	public void setDestinyAccountType(DestinyAccountType destinyAccountType) {
		int i = stateA + 83;
		stateB = i % 128;
		this.destinyAccountType = destinyAccountType;
		int i2 = stateB + 61;
		stateA = i2 % 128;
		if (i2 % 2 == 0) {
			int crash = 83 / 0;
		}
	}

	public DestinyAccountType getDestinyAccountType() {
		int i = stateA + 35;
		stateB = i % 128;
		DestinyAccountType type = destinyAccountType;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return type;
	}

	/**
	 * Returns the stored object as is, possibly null; unlike the string getters it has no
	 * fallback.
	 */
	public SimulationDataResponse getSimulationData() {
		int i = stateB + 99;
		stateA = i % 128;

		SimulationDataResponse simd = simulationData;

		int i2 = stateB + 57;
		stateA = i2 % 128;

		return simd;
	}

	public void setSimulationData(SimulationDataResponse simulationData) {
		int i = stateB + 121;
		stateA = i % 128;
		this.simulationData = simulationData;
		int i2 = stateB + 117;
		stateA = i2 % 128;
	}

	public void setDataNewTed(DataNewTed dataNewTed){
		int i = stateA + 13;
		stateB = i % 128;
		this.dataNewTed = dataNewTed;
		if (i % 2 != 0) {
			int crash = 80 / 0;
		}
	}

	public DataNewTed getDataNewTed() {
		int i = stateA + 31;
		stateB = i % 128;
		DataNewTed ted = dataNewTed;
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
		return ted;
	}

	/**
	 * Requires a non-null dataNewTed whose debits list has a Debits first element with a payment,
	 * account and holder, and a fields object with a payload. Returns the same DataNewTed instance
	 * it modified, not a copy.
	 */
	public DataNewTed applyFields(TransferFields fields){
		int i = stateB + 15;
		stateA = i % 128;
		byte gradientBytes[] = {-124,-125,-126, -127};
		((Debits) dataNewTed.getDebits().get(0)).getPayment().getAccount().getHolder()
				.setType(decode(gradientBytes, null, null, 127).intern());
		// The identifier comes from the caller's payload, replacing whatever value the stored
		// request had.
		dataNewTed.setIdentifier(fields.getPayload().getIdentifier());
		DataNewTed ted = dataNewTed;
		int i2 = stateB + 99;
		stateA = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
		}
		return ted;
	}

	public void setPaymentAccountResponse(TransferSimulationPaymentAccountResponse paymentAccountResponse) {
		int i = stateB + 25;
		stateA = i % 128;
		this.paymentAccountResponse = paymentAccountResponse;
		int i2 = stateB + 85;
		stateA = i2 % 128;
	}

	/**
	 * The lookup order is the simulation response theme, then the payment account's
	 * favored-transfer theme, then "". For example, a null simulationResponse with a favored theme
	 * present returns that favored theme.
	 */
	public String getTheme()
	{
		TransferSimulationResponse response = simulationResponse;
		if (response == null || response.getTheme() == null)
		{
			// hasPaymentAccount guarantees getPaymentAccount() is non-null, but the favored
			// transfer can still be null, so it is checked separately.
			if (hasPaymentAccount() && paymentAccountResponse.getPaymentAccount().getFavoredTransfer() != null)
			{
				int i = stateB + 85;
				stateA = i % 128;
				if (paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getTheme() != null)
				{
					int i2 = stateA + 57;
					stateB = i2 % 128;
					String theme = paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getTheme();
					if (i2 % 2 != 0) {
						((Object) null).hashCode();
					}
					return theme;
				}
			}
			return "";
		}
		String theme = simulationResponse.getTheme();
		int i = stateA + 11;
		stateB = i % 128;
		return theme;
	}

	/**
	 * A non-null simulation response with a null account number still falls through to the payment
	 * account. That fallback is used only when StringHelper.isNotEmpty accepts its value;
	 * otherwise the result is "".
	 */
	public String getAccountNumber()
	{
		int i = stateB + 77;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response == null || response.getAccountNumber() == null)
		{
			if (hasPaymentAccount())
			{
				int i2 = stateB + 89;
				stateA = i2 % 128;
				if (StringHelper.isNotEmpty(paymentAccountResponse.getPaymentAccount().getAccountNumber()))
				{
					return paymentAccountResponse.getPaymentAccount().getAccountNumber();
				}
			}
			return "";
		}
		int i2 = stateA + 17;
		stateB = i2 % 128;
		String accountNumber = simulationResponse.getAccountNumber();
		if (i2 % 2 != 0) {
			int crash = 59 / 0;
		}
		return accountNumber;
	}

	/**
	 * Same precedence as getTheme: the simulation response message, then the favored-transfer
	 * message, then "".
	 */
	public String getSimulationMessage()
	{
		TransferSimulationResponse response = simulationResponse;
		if (response != null)
		{
			int i = stateA + 125;
			stateB = i % 128;
			String message = response.getSimulationMessage();
			if (i % 2 != 0) {
				((Object) null).hashCode();
			}
			if (message != null) {
				String text = simulationResponse.getSimulationMessage();
				int i2 = stateA + 95;
				stateB = i2 % 128;
				return text;
			}
		}

		// Reached both when simulationResponse is null and when its message is null.
		if (hasPaymentAccount())
		{
			int i = stateB + 109;
			stateA = i % 128;
			if (paymentAccountResponse.getPaymentAccount().getFavoredTransfer() != null
					&& paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getSimulationMessage() != null)
			{
				int i2 = stateB + 53;
				stateA = i2 % 128;
				String text = paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getSimulationMessage();
				if (i2 % 2 == 0) {
					((Object) null).hashCode();
				}
				return text;
			}
		}

		return "";
	}

	/**
	 * Prefers the simulation response agency name and otherwise uses the favored transfer's. When
	 * both are null it returns "".
	 */
	public String getAgencyName()
	{
		int i = stateB + 117;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}

		if (response != null && response.getAgencyName() != null)
		{
			int i2 = stateB + 83;
			stateA = i2 % 128;
			return simulationResponse.getAgencyName();
		}

		if (hasPaymentAccount() && paymentAccountResponse.getPaymentAccount().getFavoredTransfer() != null)
		{
			int i2 = stateA + 47;
			stateB = i2 % 128;
			String agencyName = paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getAgencyName();
			if (i2 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			if (agencyName != null)
			{
				return paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getAgencyName();
			}
		}

		int i3 = stateA + 33;
		stateB = i3 % 128;
		return "";
	}

	/**
	 * Has no payment-account fallback; a null response or a null bank name both give "".
	 */
	public String getBankName()
	{
		int i = stateA + 17;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (i % 2 != 0) {
			int crash = 6 / 0;
		}
		if (response == null) return "";

		if (response.getBankName() != null)
		{
			int i2 = stateA + 5;
			stateB = i2 % 128;
			String bankName = simulationResponse.getBankName();
			if (i2 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return bankName;
		}
		return "";
	}

	/**
	 * Like getBankName, it reads only the simulation response.
	 */
	public String getRecipient()
	{
		TransferSimulationResponse response = simulationResponse;
		if (response == null || response.getRecipient() == null) return "";
		int i = stateA + 7;
		stateB = i % 128;
		String recipient = simulationResponse.getRecipient();
		int i2 = stateA + 61;
		stateB = i2 % 128;
		return recipient;
	}

	public String getTitle()
	{
		int i = stateB + 47;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
		if (response == null) return "";
		int i2 = stateB + 33;
		stateA = i2 % 128;
		if (response.getTitle() == null) return "";
		return simulationResponse.getTitle();
	}

	/**
	 * Unboxes the Double from whichever source is non-null, preferring the simulation response. It
	 * returns 0.0 when neither source has a fee, so a real fee of zero cannot be told apart from a
	 * missing one.
	 */
	public double getFeeAmount()
	{
		TransferSimulationResponse response = simulationResponse;
		if (response != null)
		{
			int i = stateA + 83;
			stateB = i % 128;
			Double feeAmount = response.getFeeAmount();
			if (i % 2 != 0) {
				((Object) null).hashCode();
			}
			if (feeAmount != null) {
				return simulationResponse.getFeeAmount();
			}
		}

		if (hasPaymentAccount())
		{
			int i = stateB + 87;
			stateA = i % 128;
			Double feeAmount = paymentAccountResponse.getPaymentAccount().getFeeAmount();
			if (i % 2 == 0) {
				int crash = 90 / 0;
			}
			// Checked before returning, because the return statement unboxes to a primitive
			// double.
			if (feeAmount == null) return 0.0;

			return paymentAccountResponse.getPaymentAccount().getFeeAmount();
		}

		return 0.0;
	}

	/**
	 * Uses three sources in turn: the simulation response, then the payment account label, then
	 * the label in dataNewTed, and finally "". This is the only getter that reads the TED request
	 * data.
	 */
	public String getOperationLabel()
	{
		int i = stateA + 103;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response != null && response.getOperationLabel() != null)
		{
			int i2 = stateA + 81;
			stateB = i2 % 128;
			String label = simulationResponse.getOperationLabel();
			int i3 = stateA + 55;
			stateB = i3 % 128;
			return label;
		}

		if (hasPaymentAccount())
		{
			int i2 = stateB + 23;
			stateA = i2 % 128;
			if (paymentAccountResponse.getPaymentAccount().getOperationLabel() != null)
			{
				int i3 = stateB + 49;
				stateA = i3 % 128;
				String label = paymentAccountResponse.getPaymentAccount().getOperationLabel();
				if (i3 % 2 == 0) {
					int crash = 56 / 0;
				}
				return label;
			}
		}

		DataNewTed ted = dataNewTed;
		if (ted == null) return "";

		int i2 = stateB + 17;
		stateA = i2 % 128;
		String label = ted.getOperationLabel();
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		if (label == null) return "";

		return dataNewTed.getOperationLabel();
	}

	/**
	 * Looks only at the favored transfer's offline block and ignores simulationResponse entirely.
	 * Each link in the chain (payment account, favored transfer, offline, theme) must be non-null,
	 * or the result is "".
	 */
	public String getOfflineTheme()
	{
		if (hasPaymentAccount())
		{
			FavoredTransfer transfer = paymentAccountResponse.getPaymentAccount().getFavoredTransfer();
			if (transfer != null)
			{
				int i = stateA + 13;
				stateB = i % 128;
				if (paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getOffline() != null)
				{
					int i2 = stateA + 57;
					stateB = i2 % 128;
					String theme = paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getOffline().getTheme();
					if (i2 % 2 != 0) {
						int crash = 66 / 0;
					}
					if (theme == null) {
						int i3 = stateB + 105;
						stateA = i3 % 128;
						return "";
					}
					String offlineTheme = paymentAccountResponse.getPaymentAccount().getFavoredTransfer().getOffline().getTheme();
					int i3 = stateB + 67;
					stateA = i3 % 128;
					return offlineTheme;
				}
			}
		}
		int i = stateB + 105;
		stateA = i % 128;
		return "";
	}

	/**
	 * No fallback applies: a null response or a null description gives "".
	 */
	public String getDescription()
	{
		int i = stateA + 27;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response != null)
		{
			int i2 = stateB + 99;
			stateA = i2 % 128;
			String description = response.getDescription();
			if (i2 % 2 == 0) {
				int crash = 56 / 0;
			}
			if (description == null) return "";
			return simulationResponse.getDescription();
		}

		return "";
	}

	/**
	 * Same pattern as getDescription, for the code field.
	 */
	public String getCode()
	{
		int i = stateA + 107;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response != null)
		{
			int i2 = stateA + 35;
			stateB = i2 % 128;
			if (response.getCode() == null) return "";
			int i3 = stateA + 39;
			stateB = i3 % 128;
			String code = simulationResponse.getCode();
			if (i3 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return code;
		}

		return "";
	}

	/**
	 * When the response's transfer type is null, it falls through to the trailing return of "".
	 */
	public String getTransferType()
	{
		TransferSimulationResponse response = simulationResponse;
		if (response != null)
		{
			int i = stateB + 111;
			stateA = i % 128;
			String transferType = response.getTransferType();
			if (i % 2 == 0) {
				int crash = 49 / 0;
			}
			if (transferType != null) {
				return simulationResponse.getTransferType();
			}
		}

		int i = stateA + 89;
		stateB = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return "";
	}

	/**
	 * Reads only the simulation response; a missing status gives "".
	 */
	public String getStatus()
	{
		int i = stateA + 91;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
		if (response != null && response.getStatus() != null)
		{
			int i2 = stateA + 29;
			stateB = i2 % 128;
			String status = simulationResponse.getStatus();
			if (i2 % 2 != 0) {
				int crash = 39 / 0;
			}
			return status;
		}

		int i2 = stateB + 121;
		stateA = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return "";
	}

	/**
	 * When simulationResponse is non-null, its transfer id is returned through String.valueOf and
	 * the payment account is not consulted. The origin-transfer path is used only when
	 * simulationResponse is null.
	 */
	public String getTransferId()
	{
		int i = stateB + 95;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response != null)
		{
			int i2 = stateA + 97;
			stateB = i2 % 128;
			String transferId = String.valueOf(response.getTransferId());
			if (i2 % 2 != 0) {
				((Object) null).hashCode();
			}
			return transferId;
		}

		TransferSimulationPaymentAccountResponse paymentAccount = paymentAccountResponse;
		if (paymentAccount != null && paymentAccount.getPaymentAccount() != null)
		{
			int i2 = stateA + 93;
			stateB = i2 % 128;
			OriginTransfer transfer = paymentAccountResponse.getPaymentAccount().getOriginTransfer();
			if (i2 % 2 != 0) {
				int crash = 5 / 0;
			}
			// A missing origin transfer and missing details both end in "".
			if (transfer == null) return "";

			if (paymentAccountResponse.getPaymentAccount().getOriginTransfer().getDetails() != null) {
				int i3 = stateB + 85;
				stateA = i3 % 128;
				String transferId = paymentAccountResponse.getPaymentAccount().getOriginTransfer().getDetails().getTransferId();
				if (i3 % 2 == 0) {
					((Object) null).hashCode();
				}
				return transferId;
			}
		}
		return "";
	}

	/**
	 * Returns 0 when there is no simulation response, so callers cannot tell this apart from a
	 * real quantity of zero.
	 */
	public int getQuantity()
	{
		int i = stateB + 11;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response == null) return 0;

		int i2 = stateB + 47;
		stateA = i2 % 128;
		int quantity = response.getQuantity();
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
		}
		return quantity;
	}

	/**
	 * Converts the currency with String.valueOf; only a null response gives "".
	 */
	public String getCurrency()
	{
		int i = stateB + 29;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response == null) return "";

		int i2 = stateB + 85;
		stateA = i2 % 128;
		return String.valueOf(response.getCurrency());
	}

	/**
	 * Reads the branch only from the simulation response, with "" for a null response or a null
	 * branch.
	 */
	public String getBranch()
	{
		int i = stateA + 63;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (i % 2 != 0) {
			int crash = 33 / 0;
		}
		if (response == null) return "";
		if (response.getBranch() == null) return "";

		String branch = simulationResponse.getBranch();
		int i2 = stateA + 89;
		stateB = i2 % 128;
		return branch;
	}

	/**
	 * Has no payment-account fallback, unlike getTheme and getFeeAmount.
	 */
	public String getAmountText()
	{
		int i = stateA + 35;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response != null)
		{
			int i2 = stateA + 69;
			stateB = i2 % 128;
			if (response.getAmountText() != null)
			{
				int i3 = stateA + 9;
				stateB = i3 % 128;
				return simulationResponse.getAmountText();
			}
		}
		return "";
	}

	/**
	 * Reads only the simulation response; otherwise returns "".
	 */
	public String getOfflineParameters()
	{
		int i = stateB + 75;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (response != null && response.getOfflineParameters() != null)
		{
			int i2 = stateB + 91;
			stateA = i2 % 128;
			return simulationResponse.getOfflineParameters();
		}

		int i2 = stateA + 53;
		stateB = i2 % 128;
		return "";
	}

	/**
	 * True only when simulationResponse exists and its own isValid returns true; the payment
	 * account response plays no part.
	 */
	public boolean isValid()
	{
		boolean valid = false;

		int i = stateB + 31;
		stateA = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (i % 2 == 0) {
			int crash = 71 / 0;
		}
		if (response != null && response.isValid())
		{
			int i2 = stateB + 29;
			stateA = i2 % 128;
			int i3 = stateA + 37;
			stateB = i3 % 128;
			valid = true;
		}

		int i4 = stateA + 123;
		stateB = i4 % 128;
		if (i4 % 2 != 0) {
			((Object) null).hashCode();
		}
		return valid;
	}

	public String getPhones()
	{
		int i = stateA + 3;
		stateB = i % 128;
		TransferSimulationResponse response = simulationResponse;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}

		if (response != null && response.getPhones() != null)
		{
			return simulationResponse.getPhones();
		}

		int i2 = stateB + 89;
		stateA = i2 % 128;
		return "";
	}

	/**
	 * False when paymentAccountResponse is null; otherwise the result is ObjectHelper.isValid
	 * applied to the nested payment account.
	 */
	public boolean isFavored()
	{
		TransferSimulationPaymentAccountResponse response = paymentAccountResponse;
		if (response != null) {
			int i = stateA + 41;
			stateB = i % 128;
			boolean favored = ObjectHelper.isValid(response.getPaymentAccount());
			if (i % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			if (!favored) return false;
			int i2 = stateA + 109;
			stateB = i2 % 128;
			return true;
		}

		return false;
	}

	/**
	 * The shared guard for the fallbacks. True means both paymentAccountResponse and its
	 * getPaymentAccount() are non-null, so callers may dereference the account, but they must
	 * still null-check deeper objects such as the favored transfer.
	 */
	private boolean hasPaymentAccount() {
		TransferSimulationPaymentAccountResponse response = paymentAccountResponse;
		boolean hasAccount = false;
		if (response != null) {
			int i = stateA + 119;
			stateB = i % 128;
			hasAccount = response.getPaymentAccount() != null;
		}
		int i2 = stateA + 29;
		stateB = i2 % 128;
		if (i2 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return hasAccount;
	}

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents()
	{
		int i = stateA + 43;
		stateB = i % 128;
		int i2 = stateA + 87;
		stateB = i2 % 128;
		if (i2 % 2 != 0) {
			((Object) null).hashCode();
		}
		return 0;
	}

	/**
	 * Writes exactly three parcelables in a fixed order that the Parcel constructor mirrors. A
	 * null field is handled by writeParcelable and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		int i = stateA + 125;
		stateB = i % 128;
		dest.writeParcelable(simulationResponse, flags);
		dest.writeParcelable(paymentAccountResponse, flags);
		dest.writeParcelable(simulationData, flags);
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	/**
	 * Android's Parcelable contract requires this static field; createFromParcel delegates to the
	 * protected Parcel constructor.
	 */
	public static final Creator<TransferSimulationResponseFactory> CREATOR = new Creator<TransferSimulationResponseFactory>()
	{
		@Override
		public TransferSimulationResponseFactory createFromParcel(Parcel source)
		{
			return new TransferSimulationResponseFactory(source);
		}

		@Override
		public TransferSimulationResponseFactory[] newArray(int size)
		{
			return new TransferSimulationResponseFactory[size];
		}
	};

	// Builds a string by reading the input backwards and mapping each entry through the lookup table.
	private static String decode(byte[] gradientBytes, char[] gradientChars, int[] gradientInts, int i) {
		char[] gradient = decodeTable;
		int gradientOffset = decodeOffset;
		int index = 0;
		// flagByte is checked first, and initDecoder sets it true, so the byte path is the one
		// taken; gradientChars and gradientInts may then be null, as applyFields passes them.
		if(flagByte){
			int length = gradientBytes.length;
			char[] decodedChars = new char[length];
			while(index < length){
				int i1 = stateB + 111;
				stateA = i1 % 128;
				// Reads the input from last to first, uses each byte plus i as an index into
				// decodeTable, and subtracts decodeOffset. Each sum must land inside the
				// four-entry table or the lookup throws ArrayIndexOutOfBoundsException.
				decodedChars[index] = (char) (gradient[gradientBytes[length - 1 - index] + i] - gradientOffset);
				index++;
				int i2 = stateA + 81;
				stateB = i2 % 128;
			}
			return new String(decodedChars);
		}
		if(flagChar){
			int i1 = stateB + 71;
			stateA = i1 % 128;
			int length = gradientChars.length;
			char[] decodedChars = new char[length];
			for(; index < length; index++) {
				// Same reversed walk over chars, except that i is subtracted from each entry
				// before the table lookup instead of added.
				decodedChars[index] = (char) (gradient[gradientChars[length - 1 - index] - i] - gradientOffset);
			}
			return new String(decodedChars);
		}
		int length = gradientInts.length;
		char[] decodedChars = new char[length];
		int position = 0;
		while(position < length) {
			int i1 = stateB + 107;
			stateA = i1 % 128;
			if(i1 % 2 == 0){
				decodedChars[position] = (char) (gradient[gradientInts[(length >>> 0) - position] - i] - gradientOffset);
				position += 23;
				continue;
			}
			decodedChars[position] = (char) (gradient[gradientInts[length - 1 - position] - i] - gradientOffset);
			position++;
		}
		return new String(decodedChars);
	}

	/**
	 * Called from the static initializer, so the table, offset and both flags are set before any
	 * instance method runs. Calling it again simply resets the same values.
	 */
	static void initDecoder() {
		decodeTable = new char[]{'\u0145', '\u0148', '\u0149', '\u0146'};
		flagChar = true;
		flagByte = true;
		decodeOffset = 277;
	}
}
