/*
 * Wraps a j83 owner so it can act as a saved-state and lifecycle owner. At construction it
 * restores any Bundle stored under the saved-state key and registers a provider under that same
 * key. The controller and lifecycle registry are created lazily, the first time they are asked
 * for. The lookup and registration methods forward straight to the owner.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerDelegate implements i83, y83 {
  public final j83 owner;
  public lu1 lifecycleRegistry;
  public FieldDescriptor savedStateRegistryController;

  public SavedStateOwnerDelegate(j83 owner) {
    this.owner = owner;
    Object restored = owner.f("androidx.savedstate.SavedStateRegistry");
    Bundle bundle = restored instanceof Bundle ? (Bundle) restored : null;
    // A controller is made here only when a Bundle was stored, so a fresh owner defers creation to
    // getSavedStateRegistry.
    if (bundle != null && this.savedStateRegistryController == null) {
      x83 savedStateOwner = new x83(this, new z23(this, (byte) 5));
      FieldDescriptor fieldDescriptor = new FieldDescriptor(savedStateOwner, (byte) 13);
      this.savedStateRegistryController = fieldDescriptor;
      fieldDescriptor.performRestore(bundle);
    }
    // Registration happens whether or not a restore took place, so later saves write back under
    // the same key.
    owner.a("androidx.savedstate.SavedStateRegistry", new z23(this, (byte) 3));
  }

  @Override
  public final w10 registerSavedStateProvider(String key, Action action) {
    return this.owner.a(key, action);
  }

  @Override
  public final FieldDescriptor getSavedStateRegistry() {
    // Built on first access with performRestore(null) when the constructor found nothing to
    // restore.
    FieldDescriptor fieldDescriptor = this.savedStateRegistryController;
    if (fieldDescriptor == null) {
      x83 savedStateOwner = new x83(this, new z23(this, (byte) 5));
      fieldDescriptor = new FieldDescriptor(savedStateOwner, (byte) 13);
      this.savedStateRegistryController = fieldDescriptor;
      fieldDescriptor.performRestore(null);
    }
    // Returns the controller's second field rather than the controller itself.
    return (FieldDescriptor) fieldDescriptor.second;
  }

  @Override
  public final boolean contains(Object value) {
    return this.owner.d(value);
  }

  @Override
  public final Map getAll() {
    return this.owner.e();
  }

  @Override
  public final Object get(String key) {
    return this.owner.f(key);
  }

  @Override
  public final lu1 getLifecycle() {
    // Created on first call as lu1(this, false) and reused after that.
    lu1 registry = this.lifecycleRegistry;
    if (registry == null) {
      registry = new lu1(this, false);
      this.lifecycleRegistry = registry;
    }
    return registry;
  }
}
