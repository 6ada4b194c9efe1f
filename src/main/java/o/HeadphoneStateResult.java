/*
 * Serializer for simple XML values. register binds the int, long, string and boolean type names in
 * the envelope's namespace to this object. readInstance turns element text into a value chosen by
 * the name's first letter. writeInstance emits each set property of a property container, then the
 * object itself.
 */
package o;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

class HeadphoneStateResult implements inTuesdayInterval {

	@Override
	public Object readInstance(XmlReader reader, String namespace, String name,
			TypeInfo expected) throws IOException, XmlPullParserException {
		String val = reader.readText();

		// Only the first letter decides the type, so "int" and any other name starting with i
		// parse as Integer. An empty name throws from charAt, and any other letter throws
		// RuntimeException.
		switch (name.charAt(0)) {
			case 's':
				return val;
			case 'b':
				return new Boolean(BooleanParser.parseBoolean(val));
			case 'i':
				return new Integer(Integer.parseInt(val));
			case 'l':
				return new Long(Long.parseLong(val));
			default:
				throw new RuntimeException();
		}
	}

	@Override
	public void writeInstance(XmlWriter writer, Object instance)
			throws IOException {
		if (instance instanceof PropertyList) {
			PropertyList properties = (PropertyList) instance;
			for (int i = 0, l = properties.size(); i < l; i++) {
				PropertyHolder holder = new PropertyHolder();
				properties.getProperty(i, holder);
				// A failed readProperty is printed and skipped, so the holder keeps what
				// getProperty put in it.
				try {
					properties.readProperty(i, holder);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (holder.getValue() != null) {
					writer.writeProperty(holder.getName(), holder.getType(),
							holder.getValue() != null ? holder.getValue()
									.toString() : "");
				}
			}
		} else if (instance instanceof PropertyVector) {

			PropertyVector properties = (PropertyVector) instance;
			for (int i = 0, l = properties.size(); i < l; i++) {
				PropertyHolder holder = new PropertyHolder();
				properties.getProperty(i, holder);
				try {
					properties.readProperty(i, holder);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (holder.getValue() != null) {
					writer.writeProperty(holder.getName(), holder.getType(),
							holder.getValue() != null ? holder.getValue()
									.toString() : "");
				}
			}

		}

		// This runs after the property loops as well, so a container is also written, through
		// Writable or as its toString text.
		if (instance instanceof Writable) {
			((Writable) instance).write(writer);
		} else {
			writer.writeText(instance.toString());
		}
	}

	@Override
	public void register(SerializationEnvelope mr) {

		mr.addMapping(mr.namespace, "int", TypeInfo.INT_TYPE, this);
		mr.addMapping(mr.namespace, "long", TypeInfo.LONG_TYPE, this);
		mr.addMapping(mr.namespace, "string", TypeInfo.STRING_TYPE, this);
		mr.addMapping(mr.namespace, "boolean", TypeInfo.BOOLEAN_TYPE, this);
	}

}
