// Stand-in for Firebase Firestore's DocumentSnapshot (see FirebaseFirestore): a document's fields,
// and their mapping onto a class through its setters, named by PropertyName where it is given.
package com.google.firebase.firestore;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public DocumentReference getReference() {
        return reference;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** The document as an instance of the class, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : valueType.cast(toBean(data, valueType));
    }

    private static Object toBean(Map<?, ?> fields, Class<?> type) {
        try {
            Object bean = type.getConstructor().newInstance();
            // Values reach the bean only through public one-argument set methods; Firestore also
            // fills public fields and reads PropertyName on fields.
            for (Method setter : type.getMethods()) {
                if (setter.getParameterCount() != 1 || !setter.getName().startsWith("set")) {
                    continue;
                }
                String name = propertyName(type, setter);
                // A document field with no matching setter is skipped silently here; Firestore
                // logs a warning for it unless the class carries IgnoreExtraProperties.
                if (fields.containsKey(name)) {
                    Object value = convert(fields.get(name), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, value);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    /** The setter's PropertyName, else its getter's, else the bean property's name. */
    private static String propertyName(Class<?> type, Method setter) {
        PropertyName name = setter.getAnnotation(PropertyName.class);
        if (name != null) {
            return name.value();
        }
        String property = setter.getName().substring(3);
        for (String prefix : new String[]{"get", "is"}) {
            try {
                PropertyName getterName = type.getMethod(prefix + property).getAnnotation(PropertyName.class);
                if (getterName != null) {
                    return getterName.value();
                }
            } catch (NoSuchMethodException ignored) {
                // no getter of this form
            }
        }
        return Introspector.decapitalize(property);
    }

    private static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == Object.class || raw.isInstance(value) && !(value instanceof List) && !(value instanceof Map)) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // Numbers are narrowed with intValue or longValue, so a stored 2.7 becomes 2;
            // Firestore throws when a double is read into an int or long.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
        }
        if (value instanceof Boolean && raw == boolean.class) {
            return value;
        }
        if (value instanceof List && List.class.isAssignableFrom(raw)) {
            Type element = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, element));
            }
            return list;
        }
        if (value instanceof Map) {
            return toBean((Map<?, ?>) value, raw);
        }
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + raw.getName());
    }
}
