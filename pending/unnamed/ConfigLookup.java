/*
 * Performs small lookups over a list of ServerConfig values, or picks between two ids, with the
 * operation chosen by the $type byte. A call to d unpacks its two arguments and builds a new
 * instance whose $type matches the branch taken (4 for the default branch). It stores the
 * arguments in L$0 and I$0 and then runs s on that instance, which reads them back to produce the
 * result. Types 0 and 2 yield a config id, type 1 the found config and type 3 a ServerNameResult.
 * Every other type resolves a nullable Integer against a fallback id.
 */
package unnamed;

import dev.welteria.qbit.data.models.ServerConfig;

import java.util.List;

public final class ConfigLookup extends vr4 implements wg1 {
    /**
     * Holds the int argument between d and s: the id passed to findConfig for types 0 to 3, and
     * the fallback id for the default type.
     */
    public int I$0;
    /**
     * Holds the object argument between d and s: the config list for types 0 to 3, and the
     * nullable candidate Integer for the default type.
     */
    public Object L$0;

    /**
     * Selects the branch in both d and s; any value other than 0 to 3 takes the default branch.
     */
    public final byte $type;

    public ConfigLookup(int i, il0 completion, byte b) {
        super(i, completion);
        $type = b;
    }

    /**
     * Each branch passes 3 as the first constructor argument along with the caller's continuation,
     * so the result comes from s on the new instance, not on this one.
     */
    @Override
    public final Object d(Object first, Object second, Object continuation) {
        lc5 unit = lc5.a;
        switch ($type) {
            case 0: {
                List list = (List) first;
                int index = ((Number) second).intValue();
                il0 completion = (il0) continuation;
                ConfigLookup lambda = new ConfigLookup(3, completion, (byte) 0);
                lambda.L$0 = list;
                lambda.I$0 = index;
                return lambda.s(unit);
            }
            case 1: {
                List list = (List) first;
                int index = ((Number) second).intValue();
                il0 completion = (il0) continuation;
                ConfigLookup lambda = new ConfigLookup(3, completion, (byte) 1);
                lambda.L$0 = list;
                lambda.I$0 = index;
                return lambda.s(unit);
            }
            case 2: {
                List list = (List) first;
                int index = ((Number) second).intValue();
                il0 completion = (il0) continuation;
                ConfigLookup lambda = new ConfigLookup(3, completion, (byte) 2);
                lambda.L$0 = list;
                lambda.I$0 = index;
                return lambda.s(unit);
            }
            case 3: {
                List list = (List) first;
                int index = ((Number) second).intValue();
                il0 completion = (il0) continuation;
                ConfigLookup lambda = new ConfigLookup(3, completion, (byte) 3);
                lambda.L$0 = list;
                lambda.I$0 = index;
                return lambda.s(unit);
            }
            default: {
                // In this branch the stored fields swap roles: the first argument goes into I$0
                // and the second into L$0.
                int configId = ((Number) first).intValue();
                Integer num = (Integer) second;
                il0 completion = (il0) continuation;
                ConfigLookup lambda = new ConfigLookup(3, completion, (byte) 4);
                lambda.I$0 = configId;
                lambda.L$0 = num;
                return lambda.s(unit);
            }
        }
    }

    @Override
    public final Object s(Object result) {
        int defaultConfig;
        switch ($type) {
            case 0: {
                List configs = (List) L$0;
                int serviceId = I$0;
                kk0.N(result);
                ServerConfig serverConfig = ServerConfigLookup.findConfig(serviceId, configs);
                // A missing config gives -1 rather than null, boxed as an Integer.
                defaultConfig = serverConfig != null ? serverConfig.getConfigId() : -1;
                result = new Integer(defaultConfig);
                return result;
            }
            case 1: {
                List serverConfigs = (List) L$0;
                int configId = I$0;
                kk0.N(result);
                // Unlike types 0 and 2, the findConfig result is returned as is, so it may be
                // null.
                result = ServerConfigLookup.findConfig(configId, serverConfigs);
                return result;
            }
            case 2: {
                List configs = (List) L$0;
                int serviceId = I$0;
                kk0.N(result);
                ServerConfig serverConfig = ServerConfigLookup.findConfig(serviceId, configs);
                defaultConfig = serverConfig != null ? serverConfig.getConfigId() : -1;
                result = new Integer(defaultConfig);
                return result;
            }
            case 3: {
                List configs = (List) L$0;
                int serviceId = I$0;
                kk0.N(result);
                ServerConfig serverConfig = ServerConfigLookup.findConfig(serviceId, configs);
                // When no config matches, the name inside ServerNameResult is null, but the
                // ServerNameResult itself is still created.
                result = new ServerNameResult(serverConfig != null ? serverConfig.getServerName() : null);
                return result;
            }
            default: {
                defaultConfig = I$0;
                Integer candidateId = (Integer) L$0;
                kk0.N(result);
                // For example, I$0 = 5 with L$0 = null gives 5, while L$0 = 7 gives 7.
                int localId = candidateId != null ? candidateId.intValue() : defaultConfig;
                result = new Integer(localId);
                return result;
            }
        }
    }
}
