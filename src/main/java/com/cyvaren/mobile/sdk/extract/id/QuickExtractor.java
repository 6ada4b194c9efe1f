/*
 * Runs quick on-device extraction on one Image at a time. The image becomes a bitmap, three
 * processors (primary, barcode, text) run on it in parallel background tasks, and the listener
 * receives the merged fields, the text processor's image and the combined error. Two atomic flags
 * are shared across threads: processing admits a single extraction and is cleared when the tasks
 * finish or setup fails, while destroyed rejects later extract calls and suppresses late
 * callbacks. The bitmap handle is held until the merge step and then released.
 */
package com.cyvaren.mobile.sdk.extract.id;

import android.content.Context;
import android.graphics.Bitmap;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.BitmapSource.BitmapHandle;
import com.cyvaren.mobile.sdk._internal.impl.BitmapSourceImpl;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.quick.BarcodeQuickProcessor;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.quick.BitmapImageSource;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.quick.PrimaryQuickProcessor;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.quick.QuickImageSource;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.quick.QuickResult;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.quick.TextQuickProcessor;
import com.cyvaren.mobile.sdk.tasks.LoggingContinuation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import support.BackgroundTask;
import support.TaskContinuation;

public class QuickExtractor {
    private static final String TAG = QuickExtractor.class.getSimpleName();
    private final BarcodeQuickProcessor barcodeProcessor;
    /**
     * Set once by destroy. It is checked at the start of extract and again before the listener is
     * called.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final BitmapSourceImpl imageLoader = new BitmapSourceImpl();
    /**
     * True from the successful compareAndSet in extract until the merge continuation or a setup
     * failure clears it.
     */
    private final AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * processBitmap copies this into a final local, so the continuation releases that exact handle
     * even if the field changes later.
     */
    private volatile BitmapHandle currentHandle;
    private final PrimaryQuickProcessor primaryProcessor = new PrimaryQuickProcessor();
    private final TextQuickProcessor textProcessor;

    /**
     * Merges field lists in argument order and skips null results or null lists. The LinkedHashSet
     * drops duplicates by equals while keeping first-seen order; for example, [a,b] and [b,c] give
     * [a,b,c]. No input gives an empty list.
     */
    private static List<DataField> collectFields(QuickResult... results) {
        Set linkedHashSet = new LinkedHashSet();
        for (QuickResult result : results) {
            if (!(result == null || result.getFields() == null)) {
                linkedHashSet.addAll(result.getFields());
            }
        }
        return new ArrayList(linkedHashSet);
    }

    /**
     * The barcode processor gets only the settings' barcode list, and the text processor gets the
     * Context and all settings; the primary processor needs neither.
     */
    public QuickExtractor(Context context, QuickExtractorSettings quickExtractorSettings) {
        this.barcodeProcessor = new BarcodeQuickProcessor(quickExtractorSettings.getBarcodes());
        this.textProcessor = new TextQuickProcessor(context, quickExtractorSettings);
    }

    public void destroy() {
        // compareAndSet lets only the first call destroy the processors; later calls do nothing.
        if (this.destroyed.compareAndSet(false, true)) {
            this.primaryProcessor.destroy();
            this.barcodeProcessor.destroy();
            this.textProcessor.destroy();
        }
    }

    /**
     * Returns once background work has started, and results arrive through the listener. It throws
     * IllegalStateException after destroy, and KmcRuntimeException with the busy code while an
     * earlier extraction is still running.
     */
    public void extract(Image image, QuickExtractorListener quickExtractorListener) {
        if (this.destroyed.get()) {
            throw new IllegalStateException("Destroyed");
        } else if (this.processing.compareAndSet(false, true)) {
            BitmapHandle bitmapHandle = null;
            try {
                bitmapHandle = this.imageLoader.obtain(image);
                this.currentHandle = bitmapHandle;
                processBitmap(bitmapHandle.getBitmap(), quickExtractorListener);
            } catch (RuntimeException | Error e) {
                this.currentHandle = null;
                if (bitmapHandle != null) {
                    bitmapHandle.release();
                }
                this.processing.set(false);
                throw e;
            }
        } else {
            throw new KmcRuntimeException(ErrorInfo.KMC_EV_PROCESS_PAGE_BUSY);
        }
    }

    // Runs the three processors in the background and reports the merged result once all are done.
    private void processBitmap(Bitmap bitmap, final QuickExtractorListener quickExtractorListener) {
        // One image source is shared by all three tasks.
        final QuickImageSource imageSource = new BitmapImageSource(bitmap, 0);
        // Captured here so the continuation releases this handle, not whatever currentHandle holds
        // when the tasks complete.
        final BitmapHandle handle = this.currentHandle;
        final BackgroundTask primaryTask = BackgroundTask.runInBackground(new Callable() {
            @Override
            public Object call() throws Exception {
                return qg();
            }

            public QuickResult qg() {
                return QuickExtractor.this.primaryProcessor.process(imageSource);
            }
        });
        final BackgroundTask barcodeTask = BackgroundTask.runInBackground(new Callable() {
            @Override
            public Object call() throws Exception {
                return qg();
            }

            public QuickResult qg() {
                return QuickExtractor.this.barcodeProcessor.process(imageSource);
            }
        });
        final BackgroundTask textTask = BackgroundTask.runInBackground(new Callable() {
            @Override
            public Object call() throws Exception {
                return qg();
            }

            public QuickResult qg() {
                return QuickExtractor.this.textProcessor.process(imageSource);
            }
        });
        // The merge runs on the background executor once the combined task completes, and a
        // logging continuation is then attached on the UI thread executor.
        BackgroundTask.whenAll(Arrays.asList(new BackgroundTask[]{primaryTask, barcodeTask, textTask})).continueWith(new TaskContinuation<Void, Void>() {
            @Override
            public Void then(BackgroundTask<Void> task) {
                QuickResult primaryResult = (QuickResult) primaryTask.getResult();
                QuickResult barcodeResult = (QuickResult) barcodeTask.getResult();
                QuickResult textResult = (QuickResult) textTask.getResult();
                // Fields come only from the primary and barcode results; the text result
                // contributes just its image.
                List collectFields = QuickExtractor.collectFields(primaryResult, barcodeResult);
                Image image = textResult == null ? null : textResult.getImage();
                // The handle is released and the flag reset before the listener runs, so the
                // callback can start a new extract without hitting the busy error.
                if (handle != null) {
                    handle.release();
                }
                QuickExtractor.this.processing.set(false);
                // After destroy the results are dropped, but the handle has already been released.
                if (!QuickExtractor.this.destroyed.get()) {
                    // Fields and image are passed even when the combined task has an error, so the
                    // list may be empty and the image null.
                    quickExtractorListener.onExtractionComplete(collectFields, image, task.getError());
                }
                return null;
            }
        }, BackgroundTask.BACKGROUND_EXECUTOR).addContinuation(new LoggingContinuation(TAG), BackgroundTask.UI_THREAD_EXECUTOR);
    }
}
