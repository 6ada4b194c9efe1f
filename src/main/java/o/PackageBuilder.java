/*
 * Handles a PDF content operator by reading its first operand as a number and storing that value
 * as the text spacing in the current graphics state.
 */
package o;

import java.util.List;

public class PackageBuilder extends InstallReferrerHuawei {

    @Override
    public void execute(PdfOperator operator, List<PdfBase> parts) {

        // The first operand must exist and be a PdfNumber, or the get or the cast throws.
        PdfNumber referrerParams = (PdfNumber) parts.get(0);

        context.getGraphicsState().getTextState().setSpacing(referrerParams.value());
    }

    @Override
    public String getName() {
        return "";
    }
}
