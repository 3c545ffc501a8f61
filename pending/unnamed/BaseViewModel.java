package unnamed;

/**
 * Base type that holds the API handle shared by subclasses.
 */
public abstract class BaseViewModel {

	public final Invokable2 api;

	public BaseViewModel(Invokable2 api) {
		this.api = api;
	}
}
