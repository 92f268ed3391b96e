package unnamed;

import java.util.ArrayList;

/**
 * Pool factory that returns a new, empty ArrayList on every call.
 */
public class ListSupplier implements ObjectPools.Factory {
    @Override
    public Object get() {
        return new ArrayList();
    }
}
