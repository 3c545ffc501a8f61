/*
 * Hilt's component for one activity: it holds the singleton component, the activity-retained
 * component and the activity. It gives Hilt's view-model factory the view-model keys and a builder
 * of ScreenGraph view-model components. Every builder is made over the same two parent components,
 * so view models built through any of them share this activity's app and retained scopes.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity instance, which the activity's ComponentManager builds. The
 * activities take their members from appComponent when their context becomes available (member
 * injection), and their default view-model factory from getHiltInternalFactoryFactory; a
 * screen's view-model factory (hiltViewModel) takes the view models' keys and builder from here.
 */
public final class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
  public final SingletonComponentImpl appComponent;
  public final ActivityRetainedComponentImpl retainedComponent;
  public final Activity activity;

  public ActivityComponent(SingletonComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The factory gets the same key map that getViewModelKeys returns, plus a fresh builder, so
    // both ways of creating view models see one set of keys.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        ScreenGraph.viewModelKeys(), new ScreenGraph.Builder(appComponent, retainedComponent));
  }

  @Override
  public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
    return ScreenGraph.viewModelKeys();
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder on each call; builders share nothing except the two parent components.
    return new ScreenGraph.Builder(appComponent, retainedComponent);
  }
}
