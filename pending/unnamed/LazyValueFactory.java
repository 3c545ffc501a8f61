/*
 * Produces a value chosen by the kind byte each time create runs: empty lists and maps, Unit,
 * boxed constants, serializers for enums, maps and lists, an attribute key, or reflective handles
 * to SQLiteDatabase methods. The byte is fixed at construction. The collection cases and most
 * serializer cases build a new object on every call rather than caching it. Kinds missing from the
 * switch fall to the default branch and yield Unit.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import dev.welteria.qbit.data.models.ConnectionType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LazyValueFactory implements ContentSupplier {

    /**
     * Selects the branch in create; the DefaultKindMarker constructor always stores 29.
     */
    public final byte kind;

    @Override
    public final Object create() {
        Method method = null;
        switch (kind) {
            // Kinds 23, 24, 8 and 25 return a fresh mutable collection on every call, so no two
            // callers share one.
            case 23:
                return new ArrayList();
            case 28:
                return new FloatEquality(48.0f);
            case 26:
                TaskDispatcher dispatcher = DispatcherDefaults.DEFAULT;
                return IoDispatcher.INSTANCE;
            case 20:
                return ConnectionStatus.Companion.serializer();
            case 16:
                // Looks up the non-public getThreadSession method on SQLiteDatabase and opens it
                // for reflective calls; any throwable, including a missing method, leaves method
                // null, which is then returned.
                try {
                    Class[] parameterTypes = new Class[0];
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod(
                            "getThreadSession",
                            parameterTypes
                    );
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable throwable) {
                    // The method stays null when the lookup fails.
                }
                return method;
            case 6:
                MapKeySerializer keySerializer = MapKeySerializer.INSTANCE;
                return new KeyValueSerializer(keySerializer, SerializerExtensions.nullable(keySerializer), (byte) 1);
            case 3:
                // Each ConnectionStatus constant, in declaration order, gets the serial name at
                // the same position; the three null entries mean no annotations for any constant.
                return EnumSerializers.enumSerializer("qbittorrent.models.ConnectionStatus", ConnectionStatus.values(), new String[]{
                        "connected",
                        "firewalled",
                        "disconnected"
                }, new Annotation[][]{null, null, null});
            case 0:
                return new CollectionSerializer(ElementSerializer.INSTANCE, (byte) 0);
            case 1:
                return new CollectionSerializer(SerializableEntry.Companion.serializer(), (byte) 2);
            // Kind 27 yields null, which a caller cannot tell apart from a failed lookup in kinds
            // 16 and 17.
            case 27:
                return null;
            case 17:
                // Asks the return type of the thread-session method for beginTransaction taking
                // int, SQLiteTransactionListener, int and CancellationSignal; a null at either
                // step, or any throwable, gives null instead of an exception.
                try {
                    method = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (method != null) {
                        Class clazz = method.getReturnType();
                        if (clazz != null) {
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = int.class;
                            parameterTypes[3] = CancellationSignal.class;
                            return clazz.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                        return null;
                    } else {
                        return null;
                    }
                } catch (Throwable throwable) {
                    return null;
                }
            case 2:
                return new KeyValueSerializer(MapKeySerializer.INSTANCE, MapValueSerializer.INSTANCE, (byte) 1);
            case 19:
                Month[] values = Month.values();
                return new NamedEnumSerializer("io.ktor.util.date.Month", values);
            case 13:
                return UnitValue.INSTANCE;
            case 18:
                WeekDay[] values2 = WeekDay.values();
                return new NamedEnumSerializer("io.ktor.util.date.WeekDay", values2);
            case 24:
                return new ArrayList();
            case 10:
                return AttributeKeys.create("io.ktor.client.plugins.SaveBody");
            case 7:
                return UnitValue.INSTANCE;
            case 5:
                CookieEncoding[] values3 = CookieEncoding.values();
                return new NamedEnumSerializer("io.ktor.http.CookieEncoding", values3);
            case 4:
                return ConnectionType.createSerializer();
            case 12:
            case 14:
            case 15:
                return UnitValue.INSTANCE;
            case 9:
                // Kinds 9 and 11 return boxed values: Float 1.0 and Boolean true.
                return 1.0f;
            case 22:
                return new DefaultHolder();
            case 8:
                return new LinkedHashMap();
            case 25:
                return new LinkedHashMap();
            case 29:
                return UnitValue.INSTANCE;
            case 11:
                return true;
            case 21:
                // Kind 21 never produces a value: create always throws for it.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default:
                return UnitValue.INSTANCE;
        }
    }


    public LazyValueFactory(byte i) {
        this.kind = i;
    }

    public LazyValueFactory(DefaultKindMarker i) {
        // The marker argument is ignored; only its type picks this constructor, and kind 29 makes
        // create return Unit.
        this.kind = 29;
    }
}
