package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Keeps the work database and task executor; TAG labels its log output.
 */
public class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = WorkLogger.makeTag("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
