/*
 * Registers a NullFactoryBean as bean "nothing" and an AtomicReference bean "holder" whose
 * constructor argument refers to it. It then checks that holder ends up wrapping null, and that
 * the factory reports Object as the type of "nothing".
 */
package com.evdator.ut.faststub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.support.RootBeanDefinition;

public class NullFactoryBeanTest {

    @Test
    public void referringBeanReceivesNull() {
        DefaultListableBeanFactory factory = new DefaultListableBeanFactory();
        factory.registerBeanDefinition("nothing", new RootBeanDefinition(NullFactoryBean.class));
        RootBeanDefinition holder = new RootBeanDefinition(AtomicReference.class);
        // Spring resolves this reference while building holder, so the AtomicReference constructor
        // receives whatever "nothing" produces.
        holder.getConstructorArgumentValues().addGenericArgumentValue(new RuntimeBeanReference("nothing"));
        factory.registerBeanDefinition("holder", holder);
        assertNull(factory.getBean("holder", AtomicReference.class).get());
        assertEquals(Object.class, factory.getType("nothing"));
    }

}
