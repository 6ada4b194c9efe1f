package support;

/** An object of a document's object graph; an ObjectReference points at one. */
public abstract class BaseObject {
}
