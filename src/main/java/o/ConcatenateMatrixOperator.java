/*
 * Handles a content-stream operator by reading six numeric operands, building a TransformMatrix
 * from them in order, and concatenating that matrix onto the current matrix of the graphics state
 * held by the inherited context.
 */
package o;

import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import java.io.IOException;
import java.util.List;

public class ConcatenateMatrixOperator extends InstallReferrerHuawei
{
    public ConcatenateMatrixOperator()
    {
    }

    @Override
    public String getName()
    {
        return "";
    }

    @Override
    public void process(Operator operator, List<PdfObject> list)
        throws IOException
    {
        // Fewer than six operands are rejected, and any beyond the sixth are ignored; an operand
        // that is not a PdfNumber fails its cast with ClassCastException.
        if(list.size() < 6)
        {
            throw new MissingOperandException(operator, list);
        } else
        {
            PdfNumber number0 = (PdfNumber)list.get(0);
            PdfNumber number1 = (PdfNumber)list.get(1);
            PdfNumber number2 = (PdfNumber)list.get(2);
            PdfNumber number3 = (PdfNumber)list.get(3);
            PdfNumber number4 = (PdfNumber)list.get(4);
            PdfNumber number5 = (PdfNumber)list.get(5);
            float f = number0.floatValue();
            float f1 = number1.floatValue();
            float f2 = number2.floatValue();
            float f3 = number3.floatValue();
            float f4 = number4.floatValue();
            float f5 = number5.floatValue();
            // Operand order maps directly onto the six constructor arguments, with operand 0
            // first.
            TransformMatrix matrix = new TransformMatrix(f, f1, f2, f3, f4, f5);
            context.getGraphicsState().getCurrentMatrix().concatenate(matrix);
            return;
        }
    }
}
