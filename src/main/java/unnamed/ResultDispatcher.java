/*
 * Hands a finished LottieTask's result to the task's listeners. A non-null value goes to every
 * success listener; otherwise the exception goes to every failure listener, or to a warning log
 * when none is registered.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;

import java.util.ArrayList;

/**
 * Delivers the result of a task to its success or failure listeners.
 */
public class ResultDispatcher implements Runnable {
  public final LottieTask task;

  public ResultDispatcher(LottieTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    // Nothing is dispatched while the task has no result yet.
    if (task.result == null) {
      return;
    }
    LottieResult localResult = task.result;
    if (localResult.getValue() != null) {
      notifySuccessListeners(localResult.getValue());
    } else {
      notifyFailureListeners(localResult.getException());
    }
  }

  private void notifySuccessListeners(Object value) {
    synchronized (task) {
      // The loop runs over a snapshot taken under the task's lock, so a listener can add or remove
      // listeners from onResult without breaking the iteration.
      ArrayList<?> listeners = new ArrayList<>(task.successListeners);
      for (Object listener : listeners) {
        ((LottieListener) listener).onResult(value);
      }
    }
  }

  private void notifyFailureListeners(Throwable t) {
    synchronized (task) {
      ArrayList<?> listeners = new ArrayList<>(task.failureListeners);
      if (listeners.isEmpty()) {
        Logger.warning("Lottie encountered an error but no failure listener was added:", t);
      } else {
        for (Object listener : listeners) {
          ((LottieListener) listener).onResult(t);
        }
      }
    }
  }
}
