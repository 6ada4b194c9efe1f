// Stand-in for the document-capture SDK's native document serializer (part of the JNI engine whose library
// the tree doesn't hold), that reads the engine's KTDX document XML into a Document. Without the engine no
// field is read, so the document it gives has an empty field list; no XML gives an error.
package com.cyvaren.android.abc.document;

public class Serializer {

    public Document deserialize(String ktdxXml) {
        if (ktdxXml == null) {
            throw new IllegalArgumentException("no document XML");
        }
        return new Document();
    }
}
