/*
 * Wraps a ProtoStore and reads or writes an int and a ProtoValue under fixed keys. The no-argument
 * constructor makes its own empty store, and the other constructor uses the store it is given.
 */
package o;

import java.io.IOException;

public class MessageHolder
{
  protected ProtoStore store = null;
  
  public MessageHolder()
  {
    store = new ProtoStore();
  }
  
  public MessageHolder(ProtoStore store)
  {
    this.store = store;
  }
  
  public ProtoStore getStore()
  {
    return store;
  }
  
  public void setIntValue(int value)
  {
    store.setInt(ProtoValue.INT_VALUE, value);
  }
  
  public void setMessage(ProtoValue message)
    throws IOException
  {
    store.setMessage(ProtoValue.MESSAGE, message);
  }
  
  public ProtoValue getMessage()
    throws IOException
  {
    // The stored value is cast, so anything other than a ProtoValue under MESSAGE causes a
    // ClassCastException.
    return (ProtoValue)store.getMessage(ProtoValue.MESSAGE);
  }
}
