// Opens androidx.work's ConstraintController, whose constructor and two checks work-runtime 2.3.4
// keeps package-private, to controllers written outside the library
// (unnamed.NetworkNotRoamingController).
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public abstract class OpenConstraintController<T> extends ConstraintController<T> {
    protected OpenConstraintController(ConstraintTracker<T> tracker) {
        super(tracker);
    }

    @Override
    public abstract boolean hasConstraint(WorkSpec workSpec);

    @Override
    public abstract boolean isConstrained(T currentValue);
}
