// Stand-in for navigation's NavHostController, the NavController that NavHost drives.
package androidx.navigation;

import android.content.Context;

public class NavHostController extends NavController {
    public NavHostController(Context context) {
        super(context);
    }
}
