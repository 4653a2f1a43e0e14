/*
 * Builds stub proxies, choosing the mechanism from the requested type: interfaces get a JDK
 * dynamic proxy, other classes a cglib subclass. Both paths build a ProxyInvocationHandler from
 * the type and interceptor and send calls to it.
 */
package com.evdator.ut.faststub.internal;

import com.evdator.ut.faststub.ClassUtil;
import com.evdator.ut.faststub.MethodInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.InvocationHandler;

public class ProxyFactory {

	public <T> T createProxyInstance(Class<T> toStub, MethodInterceptor interceptor) {
		// JDK proxies can only implement interfaces, so concrete and abstract classes have to be
		// subclassed instead.
		if (toStub.isInterface()) {
			return jdkProxy(toStub, interceptor);
		} else {
			return cglibProxy(toStub, interceptor);
		}
	}

	private <T> T jdkProxy(Class<T> toStub, MethodInterceptor interceptor) {
		ProxyInvocationHandler pih = new ProxyInvocationHandler(toStub, interceptor);
		return (T) Proxy.newProxyInstance(ClassUtil.getClassLoader(), new Class<?>[] { toStub }, pih);
	}

	private <T> T cglibProxy(Class<T> toStub, MethodInterceptor interceptor) {
		final ProxyInvocationHandler pih = new ProxyInvocationHandler(toStub, interceptor);
		// The anonymous adapter forwards cglib's callback to a handler built the same way as on
		// the JDK path.
		return (T) Enhancer.create(toStub, new InvocationHandler() {

			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				return pih.invoke(proxy, method, args);
			}

		});
	}

}
