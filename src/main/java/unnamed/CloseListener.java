package unnamed;

/**
 * Told when a tool closes without a result.
 */
public interface CloseListener {
    void onClose();
}
