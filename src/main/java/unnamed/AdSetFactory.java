package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.mlkit.common.model.RemoteModelManager;

public final class AdSetFactory implements Factory {
    public static final Factory INSTANCE = new AdSetFactory();

    @Override
    public final Object create(ComponentContainer componentContext) {
        // The context must be a ComponentContainer, or the cast throws. AdComponent receives the
        // result of setOf for AdComponent.Ad.
        return new RemoteModelManager(((ComponentContainer) componentContext).setOf(RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
