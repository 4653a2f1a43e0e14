/*
 * Exercises FastStub.createStub on an interface and on a concrete class. Each stub is expected to
 * answer 0 or null by default, to pass every call once through a given MethodInterceptor, and to
 * be refused for a final class. The interceptor may return its own value or forward to the
 * MethodInvocation, which the tests expect to give the default answer.
 */
package com.evdator.ut.faststub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FastStubTest {

    public interface Service {
        int count(int limit);
        String name(String prefix);
    }

    public static class RealService implements Service {
        public int count(int limit) { throw new IllegalStateException("real body ran"); }
        public String name(String prefix) { throw new IllegalStateException("real body ran"); }
    }

    @Test
    public void interfaceStubIsJdkProxyAnsweringDefaults() {
        // Service is an interface, so the stub is expected to be a java.lang.reflect.Proxy,
        // answering 0 for int and null for String.
        Service stub = FastStub.createStub(Service.class);
        assertTrue(Proxy.isProxyClass(stub.getClass()));
        assertEquals(0, stub.count(5));
        assertNull(stub.name("x"));
    }

    @Test
    public void classStubIsSubclassWhoseBodiesDoNotRun() {
        RealService stub = FastStub.createStub(RealService.class);
        // The stub's class directly extends RealService, whose methods throw, so getting 0 and
        // null back shows those bodies never ran.
        assertEquals(RealService.class, stub.getClass().getSuperclass());
        assertEquals(0, stub.count(5));
        assertNull(stub.name("x"));
    }

    @Test
    public void interceptorAnswersItselfOrForwardsWithOtherArguments() {
        final List<String> seen = new ArrayList<String>();
        MethodInterceptor interceptor = new MethodInterceptor() {

            @Override
            public Object invoke(MethodInvocation mi, Method method, Object[] args) throws Throwable {
                seen.add(method.getName() + Arrays.toString(args));
                if (method.getName().equals("name")) {
                    return "hello " + args[0];
                }
                // Forwarding 99 instead of 5 still yields 0 below, since the default answer
                // depends only on the return type.
                return mi.invoke(method, new Object[] { 99 });
            }

        };
        for (Service stub : new Service[] { FastStub.createStub(Service.class, interceptor),
                FastStub.createStub(RealService.class, interceptor) }) {
            assertEquals("hello bob", stub.name("bob"));
            assertEquals(0, stub.count(5));
        }
        // Each stub call reaches the interceptor once with the caller's original arguments, so the
        // log holds a name then a count entry for each of the two stubs.
        assertEquals(Arrays.asList("name[bob]", "count[5]", "name[bob]", "count[5]"), seen);
    }

    @Test(expected = IllegalArgumentException.class)
    public void finalClassIsRefusedByCglib() {
        // String is final, so no subclass can be made and an IllegalArgumentException is expected.
        FastStub.createStub(String.class);
    }

}
