/*
 * Extends RemoteBase with a StubHandle accessor and three boolean flags that implementers report.
 */
package support;

public interface RemoteStub extends RemoteBase {
  StubHandle getStub();

  boolean isBinder();

  boolean hasDescriptor();

  boolean isDefaultImpl();
}
