/*
 * Clears the editor activity's busy flag when run, and holds a reference to that activity until
 * then.
 */
package unnamed;

import beauty.makeupcamera.photoeditor.editor.activity.EditActivity;

/**
 * Lets the editor open a tool again.
 */
public class DelayedUnlock implements Runnable {
    public final EditActivity activity;

    public DelayedUnlock(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.busy = false;
    }
}
