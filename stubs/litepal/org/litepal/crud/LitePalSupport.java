package org.litepal.crud;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Stand-in for LitePal's LitePalSupport, the base class of stored models. save() writes the
 * model's row; a model whose id is still 0 gets a new row and its new id written back, one with
 * an id replaces that row.
 */
public class LitePalSupport {

    public boolean save() {
        Class<?> modelClass = getClass();
        String table = LitePal.tableOf(modelClass);
        List<Field> columns = LitePal.columnsOf(modelClass);
        Field idField = LitePal.idFieldOf(modelClass);
        StringBuilder names = new StringBuilder("id");
        StringBuilder marks = new StringBuilder("?");
        for (Field field : columns) {
            names.append(", \"").append(field.getName()).append('"');
            marks.append(", ?");
        }
        try (SQLiteStatement statement = LitePal.getDatabase().compileStatement(
                "INSERT OR REPLACE INTO " + table + " (" + names + ") VALUES (" + marks + ")")) {
            Object id = idField == null ? null : idField.get(this);
            DatabaseUtils.bindObjectToProgram(statement, 1, id == null || ((Number) id).longValue() <= 0 ? null : id);
            for (int i = 0; i < columns.size(); i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 2, columns.get(i).get(this));
            }
            long rowId = statement.executeInsert();
            if (rowId == -1) {
                return false;
            }
            if (idField != null) {
                Class<?> type = idField.getType();
                idField.set(this, type == long.class || type == Long.class ? (Object) rowId : (Object) (int) rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(this);
    }
}
