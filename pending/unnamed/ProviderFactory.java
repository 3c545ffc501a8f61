/*
 * Factory whose create returns a default value chosen by the byte id set at construction; the
 * SerializerOwner constructor always uses id 25. Ids 0 to 4 and 24 return shared singletons, most
 * others build a new object on each call, ids 7, 9 and 27 return null, ids 8 and 11 throw, and any
 * id outside 0 to 28, negative ones included, yields a PathMeasurer over a new PathMeasure.
 */
package unnamed;

import android.graphics.PathMeasure;

import dev.welteria.qbit.MainActivity;

import java.util.UUID;

public final class ProviderFactory 
implements DismissCallback {
    public final byte id;

    public ProviderFactory(SerializerOwner owner) {
        // Fixing the id at 25 makes create build the "kotlin.Unit" descriptor.
        this.id = 25;
    }

    @Override
    public final Object create() {
        byte by = this.id;
        Unit unit = Unit.INSTANCE;
        switch (by) {
            case 0: {
                return IndicationDefaults.INSTANCE;
            }
            case 1: {
                return InteractionDefaults.INSTANCE;
            }
            case 2: {
                return FocusDefaults.INSTANCE;
            }
            case 3: {
                return HoverDefaults.INSTANCE;
            }
            case 4: {
                return PressDefaults.INSTANCE;
            }
            case 5: {
                return new LayoutNodeHandle(3);
            }
            case 6: {
                return new IntPairValue(0, 0);
            }
            case 7: 
            case 9: {
                return null;
            }
            case 8: {
                // Ids 8 and 11 throw IllegalStateException, so reading these locals without a
                // provided value fails loudly.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 10: {
                LocalSetting setting = LocalSettings.DEFAULT;
                return FallbackValues.NONE;
            }
            case 11: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 12: 
            case 13: {
                int initialValue = MainActivity.INITIAL_VALUE;
                // Ids 12 and 13 yield Unit.
                return unit;
            }
            case 14: {
                // Ids 14, 16, 17 and 18 each return a new state with the structural policy, so
                // separate calls never share an instance.
                return new PolicyState(EqualityPolicies.STRUCTURAL, (byte) 0);
            }
            case 15: {
                return new CompositeState(EqualityPolicies.STRUCTURAL, SecondaryDefaults.DEFAULT, (byte) 1);
            }
            case 16: {
                return new PolicyState(EqualityPolicies.STRUCTURAL, (byte) 0);
            }
            case 17: {
                return new PolicyState(EqualityPolicies.STRUCTURAL, (byte) 0);
            }
            case 18: {
                return new PolicyState(EqualityPolicies.STRUCTURAL, (byte) 0);
            }
            case 19: {
                return Boolean.FALSE;
            }
            case 20: {
                // Returns a new ThemeValues built from a color scheme, typography, shape set and
                // motion defaults on every call.
                return new ThemeValues(ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535), new TypographySet(null, null, 32767), new ShapeSet(), MotionDefaults.DEFAULT);
            }
            case 21: {
                // Each call gives a new random UUID.
                return UUID.randomUUID();
            }
            case 22: {
                return new EntryRegistry();
            }
            case 23: {
                // Builds a factory with an initializer registered for ScreenViewModel.
                FactoryBuilder builder = new FactoryBuilder((byte) 1);
                ViewModelInitializer initializer = new ViewModelInitializer((byte) 10);
                builder.register(ClassRefs.of(ScreenViewModel.class), initializer);
                return builder.build();
            }
            case 24: {
                return ComponentDefaults.INSTANCE;
            }
            case 25: {
                StructureKind kind = StructureKind.OBJECT;
                Descriptor[] typeParameters = new Descriptor[0];
                // With these constants the name is not blank and the kind is OBJECT, so the
                // descriptor branch is taken and the error paths return null only after reporting.
                if (!StringChecks.isBlank("kotlin.Unit")) {
                    if (kind != StructureKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        return new BuiltDescriptor("kotlin.Unit", kind, builder.elementNames.size(), ArrayHelpers.toList(typeParameters), builder);
                    }
                    ErrorReporter.reportIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    ErrorReporter.reportIllegalArgument("Blank serial names are prohibited");
                }
                return null;
            }
            case 26: {
                SearchStyle style = new SearchStyle();
                return new SearchSession(style);
            }
            case 27: {
                return null;
            }
            case 28: {
                return new LocalOwner();
            }
        }
        // Reached only for ids outside 0 to 28.
        return new PathMeasurer(new PathMeasure());
    }

    public ProviderFactory(byte b) {
        this.id = b;
    }

}
