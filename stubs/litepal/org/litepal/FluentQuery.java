/*
 * find builds the SQL from the stored conditions: the first entry is the WHERE clause and the rest
 * are its bind arguments. It then fills each new model from the columns named after its fields. A
 * NULL column leaves that field at the value the constructor gave it.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal's FluentQuery: a select with optional where conditions and order, whose
 * rows come back as models built through their no-argument constructor.
 */
public class FluentQuery {
    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * An ORDER BY clause such as "date desc".
     */
    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String sql = "SELECT * FROM " + LitePal.tableOf(modelClass);
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            sql += " WHERE " + conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        if (orderBy != null) {
            sql += " ORDER BY " + orderBy;
        }
        List<T> result = new ArrayList<>();
        Field idField = LitePal.idFieldOf(modelClass);
        List<Field> columns = LitePal.columnsOf(modelClass);
        try (Cursor cursor = LitePal.getDatabase().rawQuery(sql, args)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                if (idField != null) {
                    readColumn(cursor, cursor.getColumnIndexOrThrow("id"), idField, model);
                }
                for (Field field : columns) {
                    readColumn(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, model);
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " (it needs a no-argument constructor)", e);
        }
        return result;
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        if (cursor.isNull(index)) {
            return;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else {
            field.set(model, cursor.getInt(index));
        }
    }
}
