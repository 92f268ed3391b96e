package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = WorkLogger.makeTag("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context ctxt, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(ctxt, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only the NOT_ROAMING network type is handled by this controller.
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Below API 24 roaming is not checked, so any connected network satisfies the constraint.
        if (Build.VERSION.SDK_INT < 24) {
            WorkLogger.get().log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.connected;
        }
        // Constrained unless the network is both connected and not roaming.
        return (state.connected && state.notRoaming) ? false : true;
    }
}
