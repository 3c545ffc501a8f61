// Stand-in for navigation's NavArgument: an argument's type, nullability and default value.
package androidx.navigation;

public final class NavArgument {
    public final NavType<?> type;
    public final boolean isNullable;
    public final boolean isDefaultValuePresent;
    public final Object defaultValue;

    NavArgument(NavType<?> type, boolean isNullable, boolean isDefaultValuePresent, Object defaultValue) {
        this.type = type;
        this.isNullable = isNullable;
        this.isDefaultValuePresent = isDefaultValuePresent;
        this.defaultValue = defaultValue;
    }
}
