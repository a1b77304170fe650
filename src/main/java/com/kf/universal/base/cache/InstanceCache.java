/*
 * Keeps one lazily built instance per class in a shared concurrent map, made through the class's
 * no-argument constructor even when that constructor is private; entries can be dropped singly or
 * all at once.
 */
package com.kf.universal.base.cache;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceCache {

    //存放cache实例对象
    private static final ConcurrentHashMap<Class<?>,Object> instances= new ConcurrentHashMap<>();

    //获取实例对象
    public static <T> T getInstance(Class<T> clazz){
        T t = (T) instances.get(clazz);
        if(t != null){
            return t;
        }
        // Checks the map again under a lock on the Class object, so two threads that both missed
        // the first check build only one instance.
        synchronized (clazz){
            t = (T) instances.get(clazz);
            if(t != null){
                return t;
            }
            // If construction fails, null is returned and nothing is cached, so the next call
            // tries again.
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                t = constructor.newInstance();
                instances.put(clazz,t);
            }catch (Exception ignored){

            }
        }
        return t;
    }

    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }


    public static void clearInstances() {
        instances.clear();
    }

}
