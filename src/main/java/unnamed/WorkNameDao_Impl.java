package unnamed;

public final class WorkNameDao_Impl implements WorkNameDao {
    public final Database database;
    public final InsertionAdapter<WorkName> insertionAdapter;

    public WorkNameDao_Impl(Database database) {
        this.database = database;
        // Parameters are 1-based: 1 is name and 2 is work_spec_id. Null fields are bound as SQL
        // NULL.
        this.insertionAdapter = new InsertionAdapter<WorkName>(database) {

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that clashes with an existing key or unique constraint
                // without raising an error, so repeated inserts are harmless.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(BoundStatement statement, WorkName entity) {
                WorkName workName = entity;
                String str = workName.name;
                if (str == null) {
                    statement.delegate.bindNull(1);
                } else {
                    statement.delegate.bindString(1, str);
                }
                String str2 = workName.workSpecId;
                if (str2 == null) {
                    statement.delegate.bindNull(2);
                } else {
                    statement.delegate.bindString(2, str2);
                }
            }
        };
    }
}
