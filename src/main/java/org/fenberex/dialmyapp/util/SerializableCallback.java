/*
 * Lets a typed callback be turned into a Base64 string and back into a live object, such as for
 * passing between components. marshal writes the object through Java serialization, and unmarshal
 * reads it back through MyObjectInputStream, which checks that the top-level class is a
 * SerializableCallback subtype and carries the Context. readExternal then runs init with that
 * Context, so the application reference and injected dependencies are restored instead of being
 * serialized.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

@SuppressWarnings("unchecked")
public abstract class SerializableCallback<T> extends ITypedCallback<T> implements Externalizable{

    /**
     * Assigned only by init, never read from the stream; readExternal sets it again after
     * deserialization.
     */
    protected BaseApplication application;

    /**
     * Required by Externalizable, which builds instances through this public constructor, so
     * application stays null until readExternal runs init.
     */
    public SerializableCallback(){}

    public SerializableCallback(Context ctx) {
        init(ctx);
    }

    protected void init(Context ctx) {
        application = InjectingRef.getApplicationInstance(ctx);
        application.inject(this);
    }

    /**
     * Any failure, including a rejected class, is logged through appDynamics and yields null;
     * appDynamics also serves as the Context for reinjection.
     */
    public static SerializableCallback unmarshal(String marshalled, BaseApplication appDynamics) {
        try {
            byte[] data = Base64.decode(marshalled, Base64.DEFAULT);

            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            MyObjectInputStream ois = new MyObjectInputStream(bais, appDynamics);
            return (SerializableCallback) ois.readObject();
        } catch (Exception e) {
            appDynamics.e(e);
            return null;
        }
    }

    public String marshal() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream inputStream = new ObjectOutputStream(baos);
        // For an Externalizable object this calls writeExternal, so the bytes contain exactly what
        // the concrete class writes there.
        inputStream.writeObject(this);
        baos.close();
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The cast means deserialization works only through unmarshal; any other ObjectInputStream
        // would throw ClassCastException.
        init(((MyObjectInputStream) in).context);
    }

    static class MyObjectInputStream extends ObjectInputStream {
        final private Context context;

        /**
         * The first resolveClass call is for the root object's class; only that class is checked,
         * and later classes such as field types pass through.
         */
        private boolean rootResolved;

        public MyObjectInputStream(ByteArrayInputStream inputStream, Context context) throws IOException {
            super(inputStream);
            this.context = context;
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            Class<?> cls = super.resolveClass(desc);
            if (!rootResolved) {
                if (!SerializableCallback.class.isAssignableFrom(cls)) {
                    // For example, a stream whose top object is a String is rejected here before
                    // any instance is created.
                    throw new InvalidClassException(desc.getName(), "Not a SerializableCallback");
                }
                rootResolved = true;
            }
            return cls;
        }
    }
}
