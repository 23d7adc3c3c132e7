package com.jaltelin.pccorner;

import api.WebAddressInterceptor;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import webstandin.WebStandIn;

/**
 * The base of the tests whose class runs against the web stand-in: it starts for the class, and
 * the app's fixed web addresses point at it meanwhile.
 */
public abstract class WebStandInTest {
    protected static WebStandIn web;

    @BeforeClass
    public static void startWeb() throws Exception {
        web = WebStandIn.start();
        System.setProperty(WebAddressInterceptor.PROPERTY, web.baseUrl());
    }

    @AfterClass
    public static void stopWeb() {
        System.clearProperty(WebAddressInterceptor.PROPERTY);
        web.stop();
    }
}
