/*
 * A double-dispatch visitor over content elements: each element type has its own visit overload,
 * and an implementation returns any result as Object and may fail with IOException. Adding an
 * element type means adding an overload here and in every implementer.
 */
package app;

import java.io.IOException;

import o.CardView;
import o.TrustedWebActivityService;

public interface ContentVisitor {
    Object visit(MinHeightElement minHeightElement) throws IOException;

    Object visit(MinWidthElement minWidthElement) throws IOException;

    Object visit(BackgroundColorElement backgroundColorElement) throws IOException;

    Object visit(ElevationElement elevationElement) throws IOException;

    Object visit(CardView cardView) throws IOException;

    Object visit(ElementWrapper elementWrapper) throws IOException;

    Object visit(TrustedWebActivityService trustedWebActivityService) throws IOException;

    Object visit(PaddingLeftElement paddingLeftElement) throws IOException;

    Object visit(PaddingTopElement paddingTopElement) throws IOException;

    Object visit(PaddingBottomElement paddingBottomElement) throws IOException;
}
