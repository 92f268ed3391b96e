package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * Creates an object from a component container.
 */
public interface Factory<T> {
  /**
   * Builds a T from the given container.
   */
  T create(ComponentContainer container);
}
