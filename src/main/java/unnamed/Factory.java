package unnamed;

import com.google.firebase.components.ComponentContainer;

/**
 * Creates an object from a component context.
 */
public interface Factory<T> {
  /**
   * Builds a T from the given context.
   */
  T create(ComponentContainer context);
}
