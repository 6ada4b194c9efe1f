/*
 * Runs encoded data through a list of pdfbox Filter decoders in order, feeding each stage's output
 * into the next, and wraps the final output in a FilterInputStream. With a ScratchFile, each stage
 * writes into a scratch buffer that the next stage reads back. Without one, the stages pass byte
 * arrays in memory. Each stage's DecodeResult is collected in order.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.filter.DecodeResult;
import com.tom_roush.pdfbox.filter.Filter;
import com.tom_roush.pdfbox.io.RandomAccess;
import com.tom_roush.pdfbox.io.RandomAccessInputStream;
import com.tom_roush.pdfbox.io.RandomAccessOutputStream;
import com.tom_roush.pdfbox.io.ScratchFile;

/**
 * An input stream over data passed through all part encoders in turn.
 *
 */
public final class PartsInputStream extends FilterInputStream
{
    private final List<DecodeResult> entries;

    /**
     * The caller keeps ownership of encodedBody, which build never closes, and an empty filter
     * list returns it wrapped unchanged. The loop index is passed to decode as the filter's
     * position.
     */
    static PartsInputStream build(List<Filter> partEncoders, COSDictionary encodedHeader,
            InputStream encodedBody, ScratchFile systemId) throws IOException
    {
        InputStream in = encodedBody;
        List<DecodeResult> entries = new ArrayList<>();
        if (!partEncoders.isEmpty())
        {
            for (int i = 0; i < partEncoders.size(); ++i)
            {
                if (systemId != null)
                {
                    RandomAccess file;
                    file = systemId.createBuffer();

                    try
                    {
                        entries.add(partEncoders.get(i).decode(in, new RandomAccessOutputStream(file), encodedHeader, i));
                    }
                    catch (IOException | RuntimeException e)
                    {
                        // On failure the fresh buffer is released before rethrowing, because no
                        // stream owns it yet.
                        file.close();
                        throw e;
                    }
                    finally
                    {
                        // Intermediate streams from earlier stages are closed once consumed,
                        // whether or not decoding succeeded.
                        if (in != encodedBody)
                        {
                            in.close();
                        }
                    }
                    in = new RandomAccessInputStream(file)
                    {
                        @Override
                        public void close() throws IOException
                        {
                            // closing the stream also closes the underlying buffer
                            file.close();
                        }
                    };
                    continue;
                }
                // In-memory path: the whole output of this stage is held as a byte array before
                // the next stage reads it.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                entries.add(partEncoders.get(i).decode(in, baos, encodedHeader, i));
                in = new ByteArrayInputStream(baos.toByteArray());
            }
        }
        return new PartsInputStream(in, entries);
    }

    private PartsInputStream(InputStream in, List<DecodeResult> entries)
    {
        super(in);
        this.entries = entries;
    }
}
