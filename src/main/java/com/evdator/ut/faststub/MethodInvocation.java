/*
 * Callback for interceptors: invoke takes a method and arguments and returns the call's result.
 */
package com.evdator.ut.faststub;

import java.lang.reflect.Method;

public interface MethodInvocation {

    public Object invoke(Method method, Object[] args) throws Throwable;

}
