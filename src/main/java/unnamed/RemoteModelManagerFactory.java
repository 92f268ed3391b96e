/*
 * A component factory whose create builds an ML Kit RemoteModelManager from the container, passing
 * it the set of model-manager registrations; INSTANCE is one shared factory object.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.mlkit.common.model.RemoteModelManager;

public final class RemoteModelManagerFactory implements Factory {
    public static final Factory INSTANCE = new RemoteModelManagerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // The manager receives every registered RemoteModelManagerRegistration.
        return new RemoteModelManager(container.setOf(RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
