// Stand-in for android-pdf-viewer (com.github.barteksc, not served): shows the pages of a PDF one under the
// other. The platform's android.graphics.pdf.PdfRenderer draws each page into a bitmap.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;

public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";

    private final ScrollView scroller;
    private final LinearLayout pages;
    private boolean swipeEnabled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroller.addView(pages, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scroller.setOnTouchListener((view, event) -> !swipeEnabled);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    private void show(Uri uri, boolean enableSwipe) {
        pages.removeAllViews();
        swipeEnabled = enableSwipe;
        try (ParcelFileDescriptor descriptor = getContext().getContentResolver().openFileDescriptor(uri, "r");
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int widthPx = getWidth();
            for (int index = 0; index < renderer.getPageCount(); index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    // Fills the view's width; before the view is laid out, draws the page at the screen's density.
                    float scale = widthPx > 0 ? (float) widthPx / page.getWidth()
                            : getResources().getDisplayMetrics().densityDpi / 72f;
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                            Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot show the PDF at " + uri, e);
        }
    }

    public class Configurator {
        private final Uri uri;
        private boolean enableSwipe = true;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public void load() {
            show(uri, enableSwipe);
        }
    }
}
