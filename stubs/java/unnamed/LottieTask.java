// Stand-in for the state of lottie's LottieTask, which lottie 3.4.0 keeps private: the result and
// the success and failure listeners that ResultDispatcher delivers it to.
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

public class LottieTask {
    public volatile LottieResult result;
    public final Set<LottieListener> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>();
}
