/*
 * Navigator registered as "navigation"; createDestination and createGraph each build a new
 * WrappedStateHolder bound to this navigator, so both kinds of destination share one type.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationNavigator extends GraphNavigator {

    @Override
    public final Destination createDestination(){
        return new WrappedStateHolder(this);
    }

    @Override
    public final GraphDestination createGraph() {
        return new WrappedStateHolder(this);
    }

    public NavigationNavigator(NavigatorRegistry provider) {
        super(provider);
    }

}
