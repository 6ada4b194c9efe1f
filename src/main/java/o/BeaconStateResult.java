/*
 * Holds one named, labeled value with a type marker, a numeric code, a parent link and a ready
 * flag, and can be deep-copied. type starts as the Object class and reset returns it to that; it
 * draws on the shared class constants set in the static block. clone writes the object to a byte
 * array with Java serialization and reads it back, so everything reachable through value and
 * parent is duplicated too.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

public class BeaconStateResult implements Serializable {
    public static final Class objectType;
    public static final Class stringType;
    public static final Class integerType;
    public static final Class longType;
    public static final Class booleanType;
    public static final Class vectorType;
    public boolean ready;
    public Object type;
    public BeaconStateResult parent;
    public int code;
    public String name;
    public String label;
    protected Object value;

    static {
        objectType = new Object().getClass();
        stringType = "".getClass();
        integerType = new Integer(0).getClass();
        longType = new Long(0).getClass();
        booleanType = new Boolean(true).getClass();
        vectorType = new Vector().getClass();
    }

    /**
     * A single shared instance whose fields are public and mutable; a change made through it is
     * seen by every user.
     */
    public static final BeaconStateResult DEFAULT = new BeaconStateResult();

    public BeaconStateResult() {
        super();
        this.type = o.BeaconStateResult.objectType;
    }

    /**
     * Clears type, code, name and label; value, parent and ready keep their contents.
     */
    public void reset() {
        this.type = o.BeaconStateResult.objectType;
        this.code = 0;
        this.name = null;
        this.label = null;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setType(final Object type) {
        this.type = type;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(this.name);
        sb.append(" : ");
        if (this.value != null) {
            sb.append(this.value);
        } else {
            sb.append("(not set)");
        }
        return sb.toString();
    }

    @Override
    public Object clone() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(this);
            objectOutputStream.flush();
            objectOutputStream.close();
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            final ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // Throws NotSerializableException if value, parent or anything they reference is not
            // Serializable. In that case, and on any other IOException or missing class, the stack
            // trace is printed and null is returned.
            return objectInputStream.readObject();
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } catch (NotSerializableException ex2) {
            ex2.printStackTrace();
        } catch (IOException ex3) {
            ex3.printStackTrace();
        }
        return null;
    }
}
