/*
 * Loads an ad from an AdSource, or a result from a BufferedSink, given a content flag.
 */
package o;

import okio.BufferedSink;

public interface AdProvider {
  AdResult loadAd(AdSource adSource, boolean hasContentToLoad);
  SinkResult loadSink(BufferedSink httpSink, boolean hasContentToLoad);
}
