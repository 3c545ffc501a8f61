/*
 * Holds one header parameter as a name/value pair; equality ignores case in both parts, and the
 * constructor's getClass calls reject null for either string.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.name = str;
        this.value = str2;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof HeaderValueParam) && StringsKt.equalsIgnoreCase(((HeaderValueParam) obj).name, this.name, true) && StringsKt.equalsIgnoreCase(((HeaderValueParam) obj).value, this.value, true);
    }

    @Override
    public int hashCode() {
        Locale locale = Locale.ROOT;
        String strLowercase = this.name.toLowerCase(locale);
        strLowercase.getClass();
        int iHashCode = strLowercase.hashCode();
        String strLowercase2 = this.value.toLowerCase(locale);
        strLowercase2.getClass();
        // Both parts are lowercased with Locale.ROOT so case variants hash alike; the sum is value
        // hash plus 32 times name hash, e.g. name hash 1 and value hash 2 give 34.
        return strLowercase2.hashCode() + iHashCode * 31 + iHashCode;
    }

    @Override
    public String toString() {
        return HashCombiner.append(new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value="), this.value, ", escapeValue=false)");
    }
}
