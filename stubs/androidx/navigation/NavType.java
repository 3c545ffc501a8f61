// Stand-in for navigation's NavType: the argument types that the route graph names (string, int),
// each reading a route's text into a Bundle.
package androidx.navigation;

import android.os.Bundle;

public abstract class NavType<T> {
    public static final NavType<String> StringType = new NavType<String>() {
        @Override
        public void parseAndPut(Bundle bundle, String key, String value) {
            bundle.putString(key, value);
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            bundle.putString(key, (String) value);
        }
    };

    public static final NavType<Integer> IntType = new NavType<Integer>() {
        @Override
        public void parseAndPut(Bundle bundle, String key, String value) {
            // Unlike navigation's IntType, this does not accept a value written in hex with a 0x
            // prefix.
            bundle.putInt(key, Integer.parseInt(value));
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            bundle.putInt(key, (Integer) value);
        }
    };

    public abstract void parseAndPut(Bundle bundle, String key, String value);

    public abstract void put(Bundle bundle, String key, Object value);
}
