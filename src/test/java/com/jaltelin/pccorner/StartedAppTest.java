package com.jaltelin.pccorner;

import api.WebAddressInterceptor;

import com.jaltelin.pccorner.presentation.base.GamesActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.android.controller.ActivityController;

import webstandin.WebStandIn;

/**
 * The base of the screen tests that start the app as a user does: the web stand-in runs for the
 * test class, and each test's activity is destroyed after it (a live one would be recreated by a
 * later test's night-mode change).
 */
public abstract class StartedAppTest {
    protected static WebStandIn web;
    protected ActivityController<GamesActivity> controller;
    protected GamesActivity activity;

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

    @After
    public void destroyActivity() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }
}
