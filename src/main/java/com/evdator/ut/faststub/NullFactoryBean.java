/*
 * Spring factory bean whose createInstance returns null while declaring Object as the object type.
 */
package com.evdator.ut.faststub;

import org.springframework.beans.factory.config.AbstractFactoryBean;

public class NullFactoryBean extends AbstractFactoryBean {

    @Override
    public Class<?> getObjectType() {
        return Object.class;
    }

    @Override
    protected Object createInstance() throws Exception {
        return null;
    }

}
