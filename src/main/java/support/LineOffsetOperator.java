/*
 * Handles a text operator by ignoring its own operands and forwarding two new ones to another
 * operator through the processing context. The operands are 0 and the negated text leading from
 * the current graphics state.
 */
package support;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSFloat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LineOffsetOperator extends OperatorProcessor {
    @Override
    public void process(Operator context, List<COSBase> items) throws IOException {
        List<COSBase> timelineItems = new ArrayList<>();
        COSFloat item = new COSFloat(0.0F);
        timelineItems.add(item);
        // With a leading of 12 this operand is -12, so the forwarded pair is (0, -12).
        item = new COSFloat(getContext().getGraphicsState().getTextState().getLeading() * -1.0F);
        timelineItems.add(item);
        getContext().processOperator("", timelineItems);
    }

    @Override
    public String getName() {
        return "";
    }
}
