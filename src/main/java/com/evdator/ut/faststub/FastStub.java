package com.evdator.ut.faststub;

import com.evdator.ut.faststub.internal.ProxyFactory;

/**
 * Creates stub instances for interfaces and classes, optionally routed through a method interceptor.
 */
public class FastStub {

    /**
     * Passes a null interceptor, so the handler receives no custom interceptor.
     */
    public static <T> T createStub(Class<T> toStub) {
        return createStub(toStub, null);
    }
    
    /**
     * Builds a new ProxyFactory on each call: interfaces become JDK proxies, classes become cglib
     * subclasses.
     */
    public static <T> T createStub(Class<T> toStub, MethodInterceptor interceptor) {
        return new ProxyFactory().createProxyInstance(toStub, interceptor);
    }

}
