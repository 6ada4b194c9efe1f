package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of code and description. The code is written first and must be read first.
 */
public class RefusalReason implements Parcelable
{
	private String description;

	private String code;

	public String getDescription()
	{
		return description;
	}

	@Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(code);
    dest.writeString(description);
  }

  public static final Parcelable.Creator<RefusalReason> CREATOR = new Parcelable.Creator<RefusalReason>()
  {
    @Override
    public RefusalReason createFromParcel(Parcel parcel)
    {
      return new RefusalReason(parcel);
    }

    @Override
    public RefusalReason[] newArray(int size)
    {
      return new RefusalReason[size];
    }
  };

  /**
   * The read order matches writeToParcel. Swapping either side would silently exchange the two
   * strings.
   */
  protected RefusalReason(Parcel parcel)
  {
    code = parcel.readString();
    description = parcel.readString();
  }

	public RefusalReason()
	{
	}

  public RefusalReason(String code, String description)
  {
    this.code = code;
    this.description = description;
  }
}
