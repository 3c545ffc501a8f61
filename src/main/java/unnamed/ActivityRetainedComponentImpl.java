/*
 * Holds the activity-retained Hilt component. Builder collects the singleton component and the
 * activity's saved-state holder, and its build() creates this component.
 * activityComponentBuilder() then makes an ActivityComponent for each activity instance from the
 * activity it is given. The retained lifecycle is created once per component and returned on every
 * call, so anything registered on it stays with this component rather than with one activity
 * instance.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: Hilt keeps it in a view model of the activity, so it outlives
 * configuration changes, and it builds the component of each activity instance.
 */
public final class ActivityRetainedComponentImpl
    implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final SingletonComponentImpl appComponent;
  public final SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Created together with the component, so each retained component has exactly one lifecycle.
   */
  public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

  public ActivityRetainedComponentImpl(SingletonComponentImpl appComponent, SavedStateHandleHolder savedStateHandleHolder) {
    this.appComponent = appComponent;
    this.savedStateHandleHolder = savedStateHandleHolder;
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // A new builder on each call. Its activity starts null and build() passes whatever was set
    // last, so activity(...) must come before build().
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // ActivityRetainedComponentImpl.this passes this retained component, not the anonymous
        // builder, as the new component's parent.
        return new ActivityComponent(appComponent, ActivityRetainedComponentImpl.this, activity);
      }
    };
  }

  /** Hilt's builder of this component: the activity's saved-state holder, then build. */
  public static final class Builder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl appComponent;
    /**
     * Not final, because it is set after construction. build() passes it as it stands, which is
     * null if savedStateHandleHolder was never called.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Builder(SingletonComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = holder;
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }
  }
}
