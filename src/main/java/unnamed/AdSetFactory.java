package unnamed;

public final class AdSetFactory implements Factory {
    public static final Factory INSTANCE = new AdSetFactory();

    @Override
    public final Object create(ComponentContext componentContext) {
        // The context must be a ComponentContainer, or the cast throws. AdComponent receives the
        // result of setOf for AdComponent.Ad.
        return new AdComponent(((ComponentContainer) componentContext).setOf(AdComponent.Ad.class));
    }
}
