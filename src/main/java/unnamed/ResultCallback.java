package unnamed;

/**
 * Receives either a result or an error, each typed as Object.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Object error);
}
