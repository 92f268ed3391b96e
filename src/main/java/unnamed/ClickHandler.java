package unnamed;

/**
 * Receives the item a list cell was tapped for (ColorAdapter hands on the cell's tag).
 */
public interface ClickHandler {
    void handle(Object data);
}
