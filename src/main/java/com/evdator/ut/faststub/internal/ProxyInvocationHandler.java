package com.evdator.ut.faststub.internal;

import com.evdator.ut.faststub.MethodInterceptor;
import com.evdator.ut.faststub.MethodInvocation;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Hands every proxied call to the interceptor (DefaultMethodInterceptor when none is given), with a
 * MethodInvocation that answers the default value of the method's return type.
 */
class ProxyInvocationHandler implements InvocationHandler {

    private static final MethodInvocation DEFAULT_ANSWER = new MethodInvocation() {

        @Override
        public Object invoke(Method method, Object[] args) {
            Class<?> type = method.getReturnType();
            // A new one-element primitive array holds its type's default: 0, false or '\0'.
            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        }

    };

    private final MethodInterceptor interceptor;

    ProxyInvocationHandler(Class<?> toStub, MethodInterceptor interceptor) {
        this.interceptor = interceptor != null ? interceptor : new DefaultMethodInterceptor();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return interceptor.invoke(DEFAULT_ANSWER, method, args);
    }

}
