/*
 * Builds Android Typeface objects with the platform Font and FontFamily builders, which the thrown
 * messages tie to API 29 or later. Each loading path turns its sources (content-resolver file
 * descriptors, font resource entries, or one resource id) into Font objects, gathers them into one
 * family, and wraps that family in a custom fallback Typeface. A failure on the whole path returns
 * null rather than an exception, so callers must treat null as no font. The inherited helpers for
 * picking a style match and for reading a stream are refused with a RuntimeException.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class FontLoader29 extends MediaSessionCompat {
    /**
     * Picking the best style match from a font array is not supported on this path, so any call
     * fails at once.
     */
    @Override
    protected onMediaButtonEvent.GradientCard1 GradientDnsDTO(onMediaButtonEvent.GradientCard1[] values, int targetStyle) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Loading from a raw stream is refused in the same way.
     */
    @Override
    protected Typeface GradientCard1(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Opens each font through the content resolver with the caller's cancellation signal. An entry
     * whose descriptor is null, or whose read fails with IOException, is skipped, and the
     * remaining fonts share one family.
     */
    @Override
    public Typeface GradientCard1(Context context, CancellationSignal cancellationSignal,
                                        onMediaButtonEvent.GradientCard1[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (onMediaButtonEvent.GradientCard1 font : fonts) {
                // try-with-resources closes each descriptor once its Font is built or the attempt
                // fails.
                try (
                    ParcelFileDescriptor pfd =
                    resolver.openFileDescriptor(font.CardSelected(), "", cancellationSignal)) {
                    if (pfd == null) {
                        continue;
                    }
                    // The entry's Data() gives the weight, GradientDnsDTO() picks the italic or
                    // upright slant, and GradientCard0() gives the TTC index.
                    Font f = new Font.Builder(pfd)
                            .setWeight(font.Data())
                            .setSlant(font.GradientDnsDTO() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.GradientCard0())
                            .build();
                    // FontFamily.Builder takes its first Font in the constructor, so the first
                    // font that loads seeds the builder and later fonts are added to it.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(f);
                    } else {
                        familyBuilder.addFont(f);
                    }
                } catch (IOException e) {
                    // ignore
                }
            }
            if (familyBuilder == null) {
                // No font could be loaded.
                return null;
            }
            // Maps the style flags onto a FontStyle: BOLD gives weight 700, otherwise 400, and
            // ITALIC picks the italic slant; for example BOLD_ITALIC (3) gives 700 italic.
            int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
            boolean italic = (style & Typeface.ITALIC) != 0;
            FontStyle fontStyle = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC :
                    FontStyle.FONT_SLANT_UPRIGHT);
            // The family becomes the first fallback of a custom Typeface, and setStyle tells it
            // which style to match among the family's fonts.
            return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle)
                    .build();
        } catch (Exception e) {
            // Do nothing.
        }
        return null;
    }

    /**
     * Builds from the font resources in a request. Each entry supplies a resource id, weight,
     * italic flag, TTC index and variation settings, and an IOException skips only that entry.
     */
    @Override
	public Typeface GradientCard0(Context context,
                                                  MediaControllerCompatApi21.CardSelected request, Resources resources,
                                                  int style) {
        try {
            FontFamily.Builder familyBuilder = null;
            for (MediaControllerCompatApi21.GradientCard0 font : request.GradientCard1()) {
                try {
                    Font f = new Font.Builder(resources, font.GradientCard0())
                            .setWeight(font.GradientCard1())
                            .setSlant(font.Phones() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.CardSelected())
                            .setFontVariationSettings(font.Data())
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(f);
                    } else {
                        familyBuilder.addFont(f);
                    }
                } catch (IOException e) {
                    // ignore
                }
            }
            if (familyBuilder == null) {
                // No font could be loaded.
                return null;
            }
            int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
            boolean italic = (style & Typeface.ITALIC) != 0;
            FontStyle fontStyle = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC :
                    FontStyle.FONT_SLANT_UPRIGHT);
            return new Typeface.CustomFallbackBuilder(familyBuilder.build())
                    .setStyle(fontStyle)
                    .build();
        } catch (Exception e) {
            // Do nothing.
        }
        return null;
    }

    /**
     * Loads a single font resource as a one-font family.
     */
    @Override
    public Typeface GradientCard0(Context context, Resources resources, int id,
                                                  String path, int style) {
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            // The Typeface's style comes from font.getStyle(), the style the built font reports.
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            // Do nothing.
        }
        return null;
    }
}
