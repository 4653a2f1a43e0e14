/*
 * Hook that receives a proxied call's invocation, method and arguments, and returns its result.
 */
package com.evdator.ut.faststub;

import java.lang.reflect.Method;

public interface MethodInterceptor {

    public Object invoke(MethodInvocation mi, Method method, Object[] args) throws Throwable;

}
