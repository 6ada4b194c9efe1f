/*
 * Turns image processor bus events into app statistics records. The constructor registers the
 * listener on the bus. A processor-created event starts the tracker that the release, start and
 * finish handlers then use, so those handlers need it to have arrived first. Between a start and
 * its finish, currentEvent holds the one pending record, which the finish handler completes, logs
 * and clears.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsInstanceType;
import com.cyvaren.mobile.sdk._internal.IBus;

import javax.inject.Inject;
import com.squareup.otto.Subscribe;

public class ImageStatsListener {

  private com.cyvaren.mobile.sdk.appstats.AppStatsInstance tracker;
  private IBus _bus;
  private com.cyvaren.mobile.sdk.appstats.ImageProcessingEventData currentEvent = null;

  @Inject
  public ImageStatsListener(IBus bus) {
    _bus = bus;
    bus.register(this);
  }

  @Subscribe
  public void onProcessorCreated(com.cyvaren.mobile.sdk.events.ProcessorCreatedEvent event) {
    tracker = new com.cyvaren.mobile.sdk.appstats.AppStatsInstance(AppStatsInstanceType.INST_TYPE_IMAGE_PROCESSOR);
  }
  
  @Subscribe
  public void onProcessorReleased(com.cyvaren.mobile.sdk.events.ProcessorReleasedEvent event) {
    tracker.end();
  }

  @Subscribe
  public void onImageProcessingStarted(com.cyvaren.mobile.sdk.events.ImageProcessingStartedEvent event) {
    // A second start before a finish replaces the pending record, so the earlier one is never
    // logged as stopped.
    currentEvent = new com.cyvaren.mobile.sdk.appstats.ImageProcessingEventData();
    currentEvent.setInputImageId(event.image.getImageID());
    tracker.logEvent(AppStatsEventIDType.APP_STATS_IMG_PROCESSING_START_EVENT, currentEvent);
  }


  @Subscribe
  public void onImageProcessingFinished(com.cyvaren.mobile.sdk.events.ImageProcessingFinishedEvent event) {
    // A finish with no pending start is ignored.
    if (currentEvent != null) {
      currentEvent.setProcessingInfo(event.processingInfo);
      currentEvent.setResultCode(event.errorInfo.name());
      Image image = event.image;
      // Without an output image, the record gets no output id or size.
      if (image != null) {
        currentEvent.setOutputImageId(image.getImageID());
        currentEvent.setImageSize((int) image.getImageSize());
      }
      tracker.logEvent(AppStatsEventIDType.APP_STATS_IMG_PROCESSING_STOP_EVENT, currentEvent);
      currentEvent = null;
    }
  }
}
