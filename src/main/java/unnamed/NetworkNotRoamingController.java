/*
 * WorkManager constraint controller for work that needs a NOT_ROAMING network. It listens to the
 * shared network state tracker and reports work as constrained unless the network is connected
 * and, from API 24, not roaming.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.OpenConstraintController;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkNotRoamingController extends OpenConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context ctxt, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(ctxt, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only work whose required network type is exactly NOT_ROAMING is tracked by this
        // controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Before API 24 the roaming state is not checked, so only connectivity is required, and a
        // debug line is logged on every check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected();
        }
        return !(state.isConnected() && state.isNotRoaming());
    }
}
