/*
 * Holds an enabled flag with latitude and longitude kept as strings, all fixed in the constructor
 * since no setters exist.
 */
package o;

public class StatementHeaderItemView
{
  private boolean enable;
  private String latitude;
  private String longitude;
  
  public StatementHeaderItemView(boolean enable, String latitude, String longitude)
  {
    this.enable = enable;
    this.latitude = latitude;
    this.longitude = longitude;
  }
  
  public String getLatitude()
  {
    return this.latitude;
  }
  
  public String getLongitude()
  {
    return this.longitude;
  }
  
  public boolean isEnable()
  {
    return this.enable;
  }
}
