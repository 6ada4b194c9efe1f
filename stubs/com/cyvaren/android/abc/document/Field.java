// Stand-in for a field of the document-capture SDK's native document (see Document): the engine fills it;
// the tree only passes it on, so it carries no members.
package com.cyvaren.android.abc.document;

public class Field {
}
