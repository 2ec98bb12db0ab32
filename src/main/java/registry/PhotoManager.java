/*
 * Writes into IQfqModule's shared module map, and registering a name again replaces the class
 * stored for it.
 */
package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers tab module classes by module name.
 */
public final class PhotoManager {

    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
