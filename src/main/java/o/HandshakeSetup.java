/*
 * Declares a Connectable that exposes a WebViewDetector plus readiness and visibility flags.
 */
package o;

public interface HandshakeSetup extends Connectable {
  WebViewDetector getDetector();
  
  boolean isReady();
  
  boolean isVisible();
}
