/*
 * Glide pool factory that returns a new, empty ArrayList each time the pool asks for an instance.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public class ListSupplier implements FactoryPools.Factory {
    @Override
    public Object create() {
        return new ArrayList();
    }
}
