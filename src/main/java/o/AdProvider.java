package o;

public interface AdProvider {
  AdResult loadAd(AdSource adSource, boolean hasContentToLoad);
  SinkResult loadSink(HttpSink httpSink, boolean hasContentToLoad);
}
