/*
 * Binds a BillExtractor into the generic ExtractActivity: injection runs before super.onCreate,
 * and the extractor receives parameters from getParameters(savedInstanceState) before setExtract
 * registers it.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import android.os.Bundle;

import com.cyvaren.mobile.sdk._internal.dagger.Injector;
import com.cyvaren.mobile.sdk.capture.ExtractActivity;

import javax.inject.Inject;

public class BillExtractActivity extends ExtractActivity<BillExtractorResponse> {
    @Inject
    BillExtractor extractor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.getInjector(this).inject(this);
        super.onCreate(savedInstanceState);
        extractor.setParameters(getParameters(savedInstanceState).getExtractionParameters());
        setExtract(extractor);
    }
}
