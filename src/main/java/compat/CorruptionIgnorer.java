/*
 * Database error handler that takes no action when SQLite reports a corrupt database.
 */
package compat;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class CorruptionIgnorer implements DatabaseErrorHandler {

    @Override
    public final void onCorruption(SQLiteDatabase db) {}
}
