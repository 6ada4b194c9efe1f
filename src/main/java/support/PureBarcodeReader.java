/*
 * Decodes a MaxiCode symbol that fills the whole image, as a ZXing Reader. The hinted decode
 * samples the black matrix into a fixed module grid and passes it to the MaxiCode decoder. It then
 * wraps the decoded text, raw bytes and error-correction level in a Result. Without the
 * PURE_BARCODE hint nothing is searched and decoding fails.
 */
package support;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class PureBarcodeReader implements Reader
{
	/**
	 * Shared empty array, since pure decoding locates no points to report.
	 */
	private static final ResultPoint[] NO_POINTS = new ResultPoint[0];
	private final Decoder detector = new Decoder();

	@Override
	public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException
	{
		return decode(image, null);
	}

	@Override
	public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
			throws NotFoundException, ChecksumException, FormatException
	{
		// Only the hint key's presence is checked, not its value.
		if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE))
		{
			BitMatrix bits = extractPureBits(image.getBlackMatrix());
			DecoderResult decoded = this.detector.decode(bits, hints);
			Result result = new Result(decoded.getText(), decoded.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
			String ecLevel = decoded.getECLevel();
			if (ecLevel != null)
			{
				result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
			}

			return result;
		} else
		{
			throw NotFoundException.getNotFoundInstance();
		}
	}

	@Override
	public void reset()
	{
	}

	// Samples a 30x33 module grid from the enclosing bounds; odd rows are shifted by half a module.
	private static BitMatrix extractPureBits(final BitMatrix image) throws NotFoundException
	{
		final int[] bounds = image.getEnclosingRectangle();
		// ZXing returns null when the matrix has no set bits.
		if (bounds == null)
		{
			throw NotFoundException.getNotFoundInstance();
		} else
		{
			final int left = bounds[0];
			final int top = bounds[1];
			final int width = bounds[2];
			final int height = bounds[3];
			final BitMatrix bits = new BitMatrix(30, 33);

			for (int y = 0; y < 33; ++y)
			{
				// Example for a 300x330 box at the origin: row 0 samples image y 5 and row 1
				// samples y 15, each the centre of its module row.
				final int imageY = (y * height + height / 2) / 33 + top;

				for (int x = 0; x < 30; ++x)
				{
					// For x 0 and a width of 300, even rows sample image x 5 and odd rows sample x
					// 10. (y & 1) * width is computed before the halving.
					final int imageX = (x * width + width / 2 + (y & 1) * width / 2) / 30 + left;
					if (image.get(imageX, imageY))
					{
						bits.set(x, y);
					}
				}
			}
			return bits;

		}
	}
}
