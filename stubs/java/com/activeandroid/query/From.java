// Stand-in for the unserved library ActiveAndroid (com.activeandroid): only the members this app calls, written from its callers, over SQLite.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class From {

    private final Class<? extends Model> type;

    From(Class<? extends Model> type) {
        this.type = type;
    }

    /**
     * Every row of the table, in storage order, as new objects of the type.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        List<T> result = new ArrayList<>();
        Cursor cursor = ActiveAndroid.getDatabase(type)
                .query(ActiveAndroid.getTableName(type), null, null, null, null, null, null);
        try {
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                Model model = constructor.newInstance();
                model.loadFromCursor(cursor);
                result.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }
}
