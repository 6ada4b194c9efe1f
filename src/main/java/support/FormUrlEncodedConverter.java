/*
 * Parses application/x-www-form-urlencoded text into an object, reading one character at a time
 * and splitting pairs on '&' and keys from values on '='. Each decoded key is matched to a field
 * of the target's class. Array fields are collected and written at the end through
 * ArrayValueCollector, Iterable fields get elements appended, and other fields are set directly.
 * Keys with no matching field go into list values when the target is a Map and are otherwise
 * dropped. readAsType creates the instance and runs populate on it.
 */
package support;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class FormUrlEncodedConverter implements ObjectReader {
    /**
     * Media type string with the default charset, built once.
     */
    public static final String CONTENT_TYPE = new MediaTypeSpec("application/x-www-form-urlencoded").withCharset(TextCharsets.DEFAULT).build();

    /**
     * Resolves the type against the instance class's type arguments before parsing the string.
     */
    private static Object convertValue(Type type, List<Type> typeArguments, String value) {
        return ValueTypes.parseValue(ValueTypes.resolveType(typeArguments, type), value);
    }

    public static void populate(String body, Object instance) {
        // A null body leaves the instance unchanged.
        if (body == null) {
            return;
        }
        try {
            populate(new StringReader(body), instance);
        } catch (IOException ex) {
            // Rethrows the checked IOException through ExceptionUtils.propagate, so this overload
            // declares none.
            throw ExceptionUtils.propagate(ex);
        }
    }

    public static void populate(Reader body, Object instance) throws IOException {
        Class<?> type = instance.getClass();
        ClassFields params = ClassFields.of(type);
        List<Type> typeArguments = Arrays.asList(type);
        // When a new list is needed, a DynamicData target is written through set rather than
        // Map.put.
        DynamicData listParams = DynamicData.class.isAssignableFrom(type) ? (DynamicData) instance : null;
        Map mapParams = Map.class.isAssignableFrom(type) ? (Map) instance : null;
        // Collects array elements across pairs so repeated keys build a single array, which is
        // applied after the loop.
        ArrayValueCollector dood = new ArrayValueCollector(instance);

        StringWriter keyWriter = new StringWriter();
        StringWriter valueWriter = new StringWriter();
        // True while reading a key. Every '=' switches to value mode and is never written, so
        // "a=b=c" gives key "a" and value "bc".
        boolean key = true;

        // A pair ends at '&' or at the end of the input.
        while (true) {
            int ch = body.read();
            if (ch == '=') {
                key = false;
            } else if (ch == -1 || ch == '&') {
                String fieldName = UriDecoder.decode(keyWriter.toString());
                // Pairs with an empty key, such as those from "&&" or "=x", are skipped.
                if (fieldName.length() != 0) {
                    String rawValue = UriDecoder.decode(valueWriter.toString());

                    FieldAccessor field = params.findField(fieldName);
                    if (field == null) {
                        if (mapParams != null) {
                            // Map values are cast to ArrayList<String>, and repeated keys append,
                            // so a=1&a=2 gives [1, 2].
                            @SuppressWarnings("unchecked") ArrayList<String> valueList = (ArrayList<String>) mapParams.get(fieldName);
                            if (valueList == null) {
                                valueList = new ArrayList<>();
                                if (listParams != null) {
                                    listParams.set(fieldName, valueList);
                                } else {
                                    mapParams.put(fieldName, valueList);
                                }
                            }
                            valueList.add(rawValue);
                        }
                    } else {
                        Type fieldType = ValueTypes.resolveType(typeArguments, field.getGenericType());
                        if (TypeUtils.isArray(fieldType)) {
                            Class elementType = TypeUtils.getRawClass(typeArguments, TypeUtils.getComponentType(fieldType));
                            Object elementValue = convertValue(elementType, typeArguments, rawValue);
                            dood.put(field.getField(), elementType, elementValue);
                        } else if (TypeUtils.isAssignable(TypeUtils.getRawClass(typeArguments, fieldType), Iterable.class)) {
                            Collection currentField = (Collection) field.getValue(instance);
                            // Creates the collection when the field is null so the first value has
                            // somewhere to go.
                            if (currentField == null) {
                                currentField = ValueTypes.newCollection(fieldType);
                                field.setValue(instance, currentField);
                            }
                            Type elementType = fieldType == Object.class ? null : TypeUtils.getIterableParameter(fieldType);
                            currentField.add(convertValue(elementType, typeArguments, rawValue));
                        } else {
                            Type elementType = fieldType;
                            Object elementValue = convertValue(elementType, typeArguments, rawValue);
                            field.setValue(instance, elementValue);
                        }
                    }
                }
                // End of input is checked only after the pending pair is stored, so a body without
                // a trailing '&' still keeps its last pair.
                if (ch == -1) {
                    break;
                }
                // Fresh writers and key mode start the next pair.
                keyWriter = new StringWriter();
                valueWriter = new StringWriter();
                key = true;
            } else {
                if (key) {
                    keyWriter.write(ch);
                } else {
                    valueWriter.write(ch);
                }
            }
        }

        // Writes the collected arrays into their fields once all pairs are read.
        dood.apply();
    }

    @Override
    public <T> T read(InputStream stream, Charset charset, Class<T> cls) throws IOException {
        return readAs(new InputStreamReader(stream, charset), cls);
    }

    public <T> T readAs(Reader reader, Class<T> cls) throws IOException {
        return (T) readAsType(reader, cls);
    }

    public Object readAsType(Reader reader, Type dataType) throws IOException {
        // Only a plain Class is accepted, since a new instance is created from it.
        Checks.checkArgument(dataType instanceof Class<?>, "dataType has to be of type Class<?>");
        Object object = TypeUtils.newInstance((Class<?>) dataType);
        // Wrapped in a buffer because populate reads one character per call.
        populate(new BufferedReader(reader), object);
        return object;
    }
}
