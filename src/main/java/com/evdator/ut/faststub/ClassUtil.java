package com.evdator.ut.faststub;

/**
 * Gives the class loader that JDK proxies are defined in: the one that loaded this library.
 */
public class ClassUtil {

    public static ClassLoader getClassLoader() {
        return ClassUtil.class.getClassLoader();
    }

}
