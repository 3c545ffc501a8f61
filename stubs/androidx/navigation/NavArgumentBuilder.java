// Stand-in for navigation's NavArgumentBuilder, the receiver of navArgument's block.
package androidx.navigation;

public final class NavArgumentBuilder {
    private NavType<?> type = NavType.StringType;
    private boolean nullable;
    private boolean defaultValuePresent;
    private Object defaultValue;

    public void setType(NavType<?> type) {
        this.type = type;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        this.defaultValuePresent = true;
    }

    public NavArgument build() {
        // Unlike navigation's builder, this one does not infer the type from the default value and
        // does not reject a nullable IntType.
        return new NavArgument(type, nullable, defaultValuePresent, defaultValue);
    }
}
