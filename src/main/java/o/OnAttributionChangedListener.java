/*
 * Handles a two-operand content stream operator in two steps, both sent to the same processor,
 * clickTimestamp. The negated second operand is passed first, and the original operands follow.
 */
package o;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSNumber;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OnAttributionChangedListener extends InstallReferrerHuawei
{
	@Override
	public void process(Operator context, List<COSBase> operands) throws IOException
	{
		// validate
		if (operands.size() < 2)
		{
			throw new com.tom_roush.pdfbox.contentstream.operator.MissingOperandException(context, operands);
		}

		// A second operand that is not a number fails here with ClassCastException; for operands
		// (10, 12) the first call receives -12.0.
		COSNumber pdNumber = (COSNumber) operands.get(1);
		List<COSBase> newOperands = new ArrayList<COSBase>();
		// multiply the operand by -1
		newOperands.add(new COSFloat(pdNumber.floatValue() * -1.0F));
		clickTimestamp.processOperator("", newOperands);
		clickTimestamp.processOperator("", operands);
	}
	
	@Override
	public String getSource()
	{
		return "";
	}
}
