package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable recharge record. Read order in the Parcel constructor mirrors writeToParcel field by
 * field.
 */
public class RechargeModel implements Parcelable
{
	private String number;
  private String bank;
  private String agency;
	private String account;
  private boolean active;
  private String alias;
  private double amount;

	public RechargeModel()
	{
	}

  /**
   * This constructor leaves alias null and amount at 0.0.
   */
  public RechargeModel(String number, String bank, String agency, String account, boolean active)
  {
    this.number = number;
    this.bank = bank;
    this.agency = agency;
    this.account = account;
    this.active = active;
  }

	public String getNumber()
	{
		return number;
	}

  public String getBank()
  {
    return bank;
  }

  public String getAgency()
  {
    return agency;
  }

	public String getAccount()
	{
		return account;
	}
  public void setAlias(String alias)
  {
    this.alias = alias;
  }

	@Override
  public int describeContents()
  {
    return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(number);
    dest.writeString(bank);
    dest.writeString(agency);
    dest.writeString(account);
    // Active travels as one byte: 1 for true, 0 for false.
    dest.writeByte(active ? (byte) 1 : (byte) 0);
    dest.writeString(alias);
    // amount is a primitive double, so it is always written and can never be null.
    dest.writeDouble(amount);
  }

  public static final Parcelable.Creator<RechargeModel> CREATOR = new Parcelable.Creator<RechargeModel>()
  {
    @Override
    public RechargeModel createFromParcel(Parcel parcel)
    {
      return new RechargeModel(parcel);
    }

    @Override
    public RechargeModel[] newArray(int size)
    {
      return new RechargeModel[size];
    }
  };

  protected RechargeModel(Parcel parcel)
  {
    number = parcel.readString();
    bank = parcel.readString();
    agency = parcel.readString();
    account = parcel.readString();
    active = parcel.readByte() != 0;
    alias = parcel.readString();
    amount = parcel.readDouble();
  }
}
