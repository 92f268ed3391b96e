package unnamed;

/**
 * Creates an object from a component context.
 */
public interface Factory<T> {
  /**
   * Builds a T from the given context.
   */
  T create(ComponentContext context);
}
