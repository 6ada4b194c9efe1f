package com.cyvaren.mobile.sdk.capture.check;

import android.os.Bundle;

import com.cyvaren.kmc.ken.engines.data.CheckSide;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.dagger.Injector;
import com.cyvaren.mobile.sdk.capture.ExtractActivity;

import javax.inject.Inject;

/**
 * This class manages MobileCaptureSDK flow while performing check extraction
 * It extends the ExtractActivity class by first injecting CheckExtractor into the extractor field and then setting it to base class's extract field.
 * The CheckParameters are passed to the extractor before passing it to the base class.
 */
public class CheckExtractActivity extends ExtractActivity<CheckExtractorResponse> {
    @Inject
    CheckExtractor extractor;

    private CheckParameters parameters;

    /**
     * Injects CheckExtractor as an extractor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so the extractor field is set before setParameters
        // and setExtract below use it.
        Injector.getInjector(this).inject(this);
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if getParameters returns an object that is not
        // CheckParameters.
        parameters = (CheckParameters) getParameters(savedInstanceState);
        extractor.setParameters(parameters);
        setExtract(extractor);
    }

    /**
     * extract picture with CheckExtractor
     */
    @Override
    public void extract(Image picture) {
        // When a reverse side exists, the extractor always gets the front image first and the back
        // image second. Otherwise only the current picture is sent.
        if (parameters != null && parameters.reverseSideCheck != null) {
            // Any side other than FRONT, including null, is treated as the back.
            if (CheckSide.FRONT.equals(parameters.side)) {
                extractor.extract(picture, getImageByBitmapId(parameters.reverseSideCheck.processedImageId));
            } else {
                // Reverse the image order for back side.
                extractor.extract(getImageByBitmapId(parameters.reverseSideCheck.processedImageId), picture);
            }
        } else {
            extractor.extract(picture);
        }
    }
}
