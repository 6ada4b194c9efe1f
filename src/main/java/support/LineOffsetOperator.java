package support;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LineOffsetOperator extends OperatorHandler {
    @Override
    public void process(OperatorToken context, List<Operand> items) throws IOException {
        List<Operand> timelineItems = new ArrayList<>();
        FloatOperand item = new FloatOperand(0.0F);
        timelineItems.add(item);
        item = new FloatOperand(engine.getCurrentState().getTextSettings().getLineOffset() * -1.0F);
        timelineItems.add(item);
        engine.runOperator("", timelineItems);
    }

    @Override
    public String getName() {
        return "";
    }
}
