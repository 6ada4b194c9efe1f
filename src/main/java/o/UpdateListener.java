/*
 * Receives updates through two callbacks, one plain and one carrying UpdateData.
 */
package o;

public interface UpdateListener {

  public void update();

  public void update(UpdateData map);

}
