/*
 * Reads Build.VERSION.SDK_INT by reflection, so the class also loads off Android. Any failure, a
 * non-Integer value, or a value of zero or below leaves ANDROID_SDK_INT null; 34, for example, is
 * kept as 34.
 */
package unnamed;

public abstract class AndroidSdkVersion {
    public static final Integer ANDROID_SDK_INT;

    static {
        Integer num;
        int value;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable unused) {
            num = null;
        }
        ANDROID_SDK_INT = (num == null || (value = num.intValue()) <= 0) ? null : Integer.valueOf(value);
    }
}
