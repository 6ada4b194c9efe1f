/*
 * Writes protocol tokens to the inherited out stream: writeSpace emits byte 32, and writeFlags
 * emits '@' followed by the downlink and read booleans.
 */
package support;

import java.io.IOException;
import java.io.OutputStream;

public class ProtocolWriter extends BaseWriter implements FlagWriter
{
 public ProtocolWriter(OutputStream out) throws IOException
 {
  super(out);
 }
    public void writeSpace() throws IOException
    {
    out.writeByte(32);
    }
 @Override
 public void writeFlags(boolean downlink, boolean read) throws IOException
 {
  out.writeByte('@');
  out.writeBoolean(downlink);
  out.writeBoolean(read);
 }
}
