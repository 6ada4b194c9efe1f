/*
 * Page destination for PDF navigation that can be created empty or wrap an existing destination
 * COSArray.
 */
package o;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

public class FutureScheduler extends PDPageDestination {
    public FutureScheduler() {
        // Makes sure the array has two slots before writing a name entry at index 1.
        array.growToSize(2);
        array.setName(1, "");
    }

    public FutureScheduler(COSArray params) {
        super(params);
    }
}
