package support;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public final class PureBarcodeReader implements BarcodeReader
{
	private static final BarcodePoint[] NO_POINTS = new BarcodePoint[0];
	private final MaxiCodeDecoder detector = new MaxiCodeDecoder();

	@Override
	public BarcodeResult decode(BinaryImage image, Map<DecodeOption, ?> hints)
			throws NotFoundException, ChecksumException, FormatException
	{
		if (hints != null && hints.containsKey(DecodeOption.PURE_BARCODE))
		{
			BitGrid bits = extractPureBits(image.getMatrix());
			DecodedData decoded = this.detector.decode(bits, hints);
			BarcodeResult result = new BarcodeResult(decoded.getText(), decoded.getRawBytes(), NO_POINTS, BarcodeKind.MAXICODE);
			String ecLevel = decoded.getErrorCorrectionLevel();
			if (ecLevel != null)
			{
				result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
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
	private static BitGrid extractPureBits(final BitGrid image) throws NotFoundException
	{
		final int[] bounds = image.getBounds();
		if (bounds == null)
		{
			throw NotFoundException.getNotFoundInstance();
		} else
		{
			final int left = bounds[0];
			final int top = bounds[1];
			final int width = bounds[2];
			final int height = bounds[3];
			final BitGrid bits = new BitGrid(30, 33);

			for (int y = 0; y < 33; ++y)
			{
				final int imageY = (y * height + height / 2) / 33 + top;

				for (int x = 0; x < 30; ++x)
				{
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
