// Stand-in for the unserved library ActiveAndroid (com.activeandroid): only the members this app calls, written from its callers, over SQLite.
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * The start of a query: new Select().from(Type.class).execute() reads every row of Type's table.
 */
public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table);
    }
}
