package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for LitePal's entry point: opens the SQLite database named in assets/litepal.xml
 * (&lt;dbname value="..."/&gt;) and creates one table per &lt;mapping class="..."/&gt; model.
 * A table is named after the model's simple class name and has an autoincrement "id" key plus one
 * column per declared non-static, non-transient int/long/boolean/String field; a field named
 * "id" is that key.
 */
public class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = ConcurrentHashMap.newKeySet();
    /** Runs saveAsync work, one save at a time. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void initialize(Context context) {
        String dbName = "litepal";
        List<String> models = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("mapping".equals(parser.getName())) {
                    models.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        database = context.getApplicationContext().openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
        createdTables.clear();
        for (String model : models) {
            try {
                tableOf(Class.forName(model));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml names a missing model: " + model, e);
            }
        }
    }

    public static SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("LitePal.initialize(context) must be called first");
        }
        return database;
    }

    /**
     * The quoted table name of a model, creating the table on first use.
     */
    public static String tableOf(Class<?> modelClass) {
        String table = "\"" + modelClass.getSimpleName() + "\"";
        if (createdTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columnsOf(modelClass)) {
                sql.append(", \"").append(field.getName()).append("\" ")
                        .append(field.getType() == String.class ? "TEXT" : "INTEGER");
            }
            getDatabase().execSQL(sql.append(")").toString());
        }
        return table;
    }

    /**
     * The model's "id" field (int or long), or null when it has none.
     */
    public static Field idFieldOf(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /**
     * The stored fields of a model, without the id field.
     */
    public static List<Field> columnsOf(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Class<?> type = field.getType();
                boolean supported = type == int.class || type == long.class || type == boolean.class
                        || type == Integer.class || type == Long.class || type == Boolean.class || type == String.class;
                if (supported && !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()
                        && !"id".equals(field.getName())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
