/*
 * Keeps one lazily made instance per class in a process-wide map.
 */
package com.alteza.common.module.data.store;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per store class, made on first use with its no-argument constructor.
 */
public final class ServiceLocator {

    private static final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    private ServiceLocator() {
    }

    /**
     * The lock covers both lookup and creation, so two threads never make two instances of one
     * class.
     */
    public static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.newInstance();
            } catch (Exception e) {
                // Covers classes without an accessible no-argument constructor, or whose
                // constructor throws; nothing is stored, so the next call tries again.
                throw new IllegalArgumentException("cannot create " + type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
