/*
 * Room DAO that holds the database and an insertion adapter for the WorkName table; the adapter
 * supplies the insert SQL and binds each entity's name and work spec id.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkName;

public final class WorkNameDao_Impl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WorkName> insertionAdapter;

    public WorkNameDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WorkName>(database) {

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that conflicts with an existing key or unique constraint
                // instead of failing the insert.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkName entity) {
                String name = entity.name;
                // Parameters are 1-based and follow the column order in createQuery: name binds to
                // 1 and work_spec_id to 2. A null field is bound as SQL NULL.
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                String workSpecId = entity.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workSpecId);
                }
            }
        };
    }
}
