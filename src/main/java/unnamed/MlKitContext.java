/*
 * Builds a Firebase component runtime for ML Kit from registrar classes named in the discovery
 * service's manifest metadata. The constructor reads that metadata and turns matching keys into
 * class names. It instantiates each class that implements ComponentRegistrar through its
 * no-argument constructor, then starts the runtime with the context and this object as extra
 * components. getComponent then serves lookups, but only while the static instance refers to this
 * object.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

@KeepForSdk
public class MlKitContext {
  private static final String TAG = "ComponentDiscovery";
  public final ComponentRuntime componentRuntime;

  /**
   * Holds the current context; getComponent refuses any object that is not stored here.
   */
  public static final AtomicReference<MlKitContext> instance = new AtomicReference<>();

  public MlKitContext(
      final Context context) {
    // Stays null when the package manager, the service info or the package lookup is missing,
    // which leads to an empty registrar list.
    Bundle metadata = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null) {
        Log.w(TAG, "Context has no PackageManager.");
      } else {
        ServiceInfo serviceInfo =
            packageManager.getServiceInfo(
                new ComponentName(context, MlKitComponentDiscoveryService.class),
                PackageManager.GET_META_DATA);
        if (serviceInfo != null) {
          metadata = serviceInfo.metaData;
        } else {
          Log.w(TAG, MlKitComponentDiscoveryService.class + " has no service info.");
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.w(TAG, "Application info not found.");
    }
    // Registrar class names are the metadata keys whose value marks them as registrars
    List<String> registrarNames;
    if (metadata == null) {
      Log.w(TAG, "Could not retrieve metadata, returning empty list of registrars.");
      registrarNames = Collections.emptyList();
    } else {
      registrarNames = new ArrayList<>();
      for (String key : metadata.keySet()) {
        // A key counts only if its value is the registrar marker and it starts with the
        // 31-character prefix, which substring(31) strips. For example, the key
        // "com.google.firebase.components:a.b.Reg" yields "a.b.Reg".
        if ("com.google.firebase.components.ComponentRegistrar".equals(metadata.get(key))
            && key.startsWith("com.google.firebase.components:")) {
          registrarNames.add(key.substring(31));
        }
      }
    }
    List<ComponentRegistrar> registrars = new ArrayList<>();
    for (String registrarName : registrarNames) {
      try {
        Class<?> clazz = Class.forName(registrarName);
        // Classes that exist but do not implement ComponentRegistrar are logged and skipped.
        if (!ComponentRegistrar.class.isAssignableFrom(clazz)) {
          Log.w(
              TAG,
              String.format(
                  "Class %s is not an instance of %s", registrarName, "com.google.firebase.components.ComponentRegistrar"));
          continue;
        }
        ComponentRegistrar serviceRegistrar =
            clazz
                .asSubclass(ComponentRegistrar.class)
                .getDeclaredConstructor()
                .newInstance();
        registrars.add(serviceRegistrar);
      } catch (ClassNotFoundException e) {
        // Each failure is logged and skips only that registrar; the remaining registrars are still
        // loaded.
        Log.w(TAG,String.format("Class %s is not an found.", registrarName), e);
      } catch (IllegalAccessException e) {
        Log.w(TAG,String.format("Could not instantiate %s.", registrarName), e);
      } catch (InstantiationException e) {
        Log.w(TAG,String.format("Could not instantiate %s.", registrarName), e);
      } catch (NoSuchMethodException e) {
        Log.w(TAG,String.format("Could not instantiate %s", registrarName), e);
      } catch (InvocationTargetException e) {
        Log.w(TAG,String.format("Could not instantiate %s", registrarName), e);
      }
    }
    // The runtime uses the main-thread executor. The context and this object are registered so
    // that registrars can depend on them.
    componentRuntime =
        new ComponentRuntime(
                TaskExecutors.MAIN_THREAD,
            registrars,
            Component.of(context, Context.class),
            Component.of(this, MlKitContext.class));

    // Eagerly initialize all eagerly instantiated components.
    // Take the events queued so far and dispatch them to their handlers.
    componentRuntime.initializeEagerComponents(true);
  }

  @KeepForSdk
  public <T> T getComponent(Class<T> clz) {
    // Throws IllegalStateException when instance holds another object or none.
    Preconditions.checkState(instance.get() == this, "MlKitContext has been deleted");
    return componentRuntime.get(clz);
  }
}
