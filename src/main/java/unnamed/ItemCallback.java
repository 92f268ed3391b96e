package unnamed;

/**
 * Told about a list's items: a change of the selection, or a tap that opens an item.
 */
public interface ItemCallback {
    void onSelectionChanged(Object item);

    void onItemClick(Object item);
}
