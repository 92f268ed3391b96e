/*
 * Caches one value from the wrapped provider and shares it with every caller. Both fields are
 * volatile, so a thread that checks outside the lock sees the stored value once another thread has
 * written it.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public class DoubleCheckLazy<T> implements Provider<T> {
   /**
    * A marker object is used instead of null, so a provider that returns null still counts as
    * initialized and is not called again.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Object instance;
   public volatile Provider<T> provider;

   public DoubleCheckLazy(Provider<T> provider) {
      this.instance = UNINITIALIZED;
      this.provider = provider;
   }

   // Creates the value once via double-checked locking, then drops the provider
   public T get() {
      Object result = this.instance;
      if (result == UNINITIALIZED) {
         synchronized (this) {
            // Read again inside the lock because another thread may have stored the value between
            // the first check and taking the monitor.
            result = this.instance;
            if (result == UNINITIALIZED) {
               result = this.provider.get();
               this.instance = result;
               this.provider = null;
            }
         }
      }

      return (T) result;
   }
}
