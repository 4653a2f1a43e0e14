/*
 * Pass-through interceptor: it forwards each call unchanged to the given MethodInvocation, returns
 * that result and lets any thrown exception propagate.
 */
package com.evdator.ut.faststub.internal;

import com.evdator.ut.faststub.MethodInterceptor;
import com.evdator.ut.faststub.MethodInvocation;

import java.lang.reflect.Method;

class DefaultMethodInterceptor implements MethodInterceptor {

    @Override
    public Object invoke(MethodInvocation mi, Method method, Object[] args) throws Throwable {
        return mi.invoke(method, args);
    }

}
