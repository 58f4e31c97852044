/*
 * Walks a class and its superclasses, stopping before Object, and returns all the fields they
 * declare in one array.
 */
package core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The fields a class declares, with those of its superclasses. */
public final class FieldCollector {
    private FieldCollector() {
    }

    public static Field[] getAllFields(Class clazz) {
        List<Field> fields = new ArrayList<>();
        // A null class gives an empty array, and the subclass's fields come first.
        for (Class c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Collections.addAll(fields, c.getDeclaredFields());
        }
        return fields.toArray(new Field[0]);
    }
}
