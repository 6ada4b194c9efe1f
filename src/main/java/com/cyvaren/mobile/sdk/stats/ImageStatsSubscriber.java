/*
 * Converts three image events into image-stats writes, each by wrapping the event's image and
 * document id in a new ImageStatsInfo. The instance registers itself on the bus when constructed,
 * and Otto routes each event to the handler whose parameter type matches it.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.mobile.sdk._internal.IBus;
import com.cyvaren.mobile.sdk.imageevents.ImageAddedEvent;
import com.cyvaren.mobile.sdk.imageevents.ImageAddedToDocumentEvent;
import com.cyvaren.mobile.sdk.imageevents.ImageCreatedEvent;
import com.cyvaren.mobile.sdk.statswriters.ImageStatsInfo;
import com.cyvaren.mobile.sdk.statswriters.ImageStatsWriter;

import javax.inject.Inject;
import com.squareup.otto.Subscribe;

public class ImageStatsSubscriber {

    private IBus bus;
    private ImageStatsWriter imageStats = new ImageStatsWriter();

    @Inject
    public ImageStatsSubscriber(IBus bus) {
        // The bus is not null-checked, so a null bus throws a NullPointerException at register.
        this.bus = bus;
        this.bus.register(this);
    }

    @Subscribe
    public void onImageCreated(ImageCreatedEvent event) {
        ImageStatsInfo imageInfo =
                new ImageStatsInfo(event.image, event.documentId);
        imageStats
                .write(AppStatsEventIDType.APP_STATS_IMAGE_CREATED, imageInfo);
    }

    @Subscribe
    public void onImageAddedToDocument(ImageAddedToDocumentEvent event) {
        ImageStatsInfo imageInfo =
                new ImageStatsInfo(event.image, event.documentId);
        imageStats.write(AppStatsEventIDType.APP_STATS_IMAGE_ADD_TO_DOCUMENT,
                imageInfo);
    }

    @Subscribe
    public void onImageAdded(ImageAddedEvent event) {
        ImageStatsInfo imageInfo =
                new ImageStatsInfo(event.image, event.documentId);
        // This is written under the same event ID as onImageAddedToDocument, so both handlers
        // produce records of the same kind.
        imageStats.write(AppStatsEventIDType.APP_STATS_IMAGE_ADD_TO_DOCUMENT,
                imageInfo);
    }
}
