package org.litepal;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal's Operator: queries and deletes on a model's table. Conditions are a where
 * clause followed by the values of its "?" placeholders, e.g. ("type = ?", "5").
 */
public class Operator {

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(null).find(modelClass);
    }

    /**
     * Deletes the rows matching the conditions (all rows when none are given); returns how many.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return LitePal.getDatabase().delete(LitePal.tableOf(modelClass), where, args);
    }
}
