/*
 * Specialises warnInProduction so its font-loading entry points return Assert. The File,
 * InputStream and warn overrides pass to readFile, readStream and readWarn, which call the
 * superclass and cast. GradientCard1 builds an Assert directly from a warn. Table lookup sends the
 * BASE, GDEF, GPOS and GSUB tags to debug and other tags to the superclass.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ILogger extends warnInProduction {
    public ILogger() {
    }

    public ILogger(boolean z) {
        // The one-flag constructor passes false as the second flag.
        this(z, false);
    }

    public ILogger(boolean z, boolean z2) {
        super(z, z2);
    }

    public Assert readFile(File file) throws IOException {
        // Calls super explicitly, because the CardSelected override below routes back here and
        // would recurse.
        return (Assert) super.CardSelected(file);
    }

    public Assert readStream(InputStream inputStream) throws IOException {
        // Calls super.Data for the same reason: the Data(InputStream) override calls readStream.
        return (Assert) super.Data(inputStream);
    }

    Assert readWarn(warn warn) throws IOException {
        return (Assert) super.Data(warn);
    }

    Assert newAssert(warn warn) {
        return new Assert(warn);
    }

    @Override
    protected FontTable Data(TrueTypeFont font, String str) {
        // The tag decides which table class wraps the font.
        if (str.equals("BASE") || str.equals("GDEF") || str.equals("GPOS") || str.equals("GSUB") || str.equals("")) {
            return new debug(font);
        }
        if (str.equals("")) {
            return new getAttributionI(font);
        }
        return super.Data(font, str);
    }

    @Override
    public TrueTypeFont Data(InputStream inputStream) throws IOException {
        return readStream(inputStream);
    }

    @Override
    TrueTypeFont Data(warn warn) throws IOException {
        return readWarn(warn);
    }

    @Override
    TrueTypeFont GradientCard1(warn warn) {
        return newAssert(warn);
    }

    @Override
    public TrueTypeFont CardSelected(File file) throws IOException {
        return readFile(file);
    }
}
