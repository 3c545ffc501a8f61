// Stand-in for navigation-compose's createNavController, which rememberNavController's
// initializer and saver call.
package androidx.navigation.compose;

import android.content.Context;

import androidx.navigation.NavHostController;

public final class NavHostControllerKt {
    public static NavHostController createNavController(Context context) {
        // Unlike the real createNavController, this stub adds no navigators.
        return new NavHostController(context);
    }
}
