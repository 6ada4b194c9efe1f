/*
 * readInstance builds an Object from a getRemoteResource parser, writeInstance writes one to a
 * getRemoteContext, and register accepts a DetectedActivityResult. Both read and write may throw
 * IOException.
 */
package o;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface inTuesdayInterval {
    Object readInstance(getRemoteResource parser, String str, String str2, BeaconStateResult beaconStateResult) throws IOException, XmlPullParserException;

    void register(DetectedActivityResult detectedActivityResult);

    void writeInstance(getRemoteContext writer, Object obj) throws IOException;
}
