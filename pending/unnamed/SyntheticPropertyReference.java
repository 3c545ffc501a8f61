/*
 * Property reference with no bound receiver whose invoke runs checkReflected before anything else.
 * checkReflected throws for synthetic Java properties, or when compute() yields this very
 * reference.
 */
package unnamed;

public final class SyntheticPropertyReference extends BaseReference implements ReflectedProperty, Invokable {
	public SyntheticPropertyReference(String name, String signature) {
		super(ReferenceDefaults.NO_RECEIVER, HandleUtils.class, name, signature, 1);
	}

	@Override
	public final KCallable computeReflected() {
		// getClass throws NullPointerException if the shared factory is null; otherwise this
		// reference itself is returned as its reflected form.
		Object factory = ReflectionSupport.factory;
		factory.getClass();
		return this;
	}

	@Override
	public final Object invoke(Object arg) {
		this.checkReflected();
		throw null;
	}

	/**
	 * A reflected object other than this is cast back to this class and checked in turn, so a
	 * chain of references is walked one by one.
	 */
	public final void checkReflected() {
		if (this.syntheticJavaProperty) {
			throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
		} else {
			KCallable reflected = this.compute();
			if (reflected == this) {
				throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
			} else {
				((SyntheticPropertyReference) ((ReflectedProperty) reflected)).checkReflected();
			}
		}
	}
}
