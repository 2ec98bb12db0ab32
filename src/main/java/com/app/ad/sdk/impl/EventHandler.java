package com.app.ad.sdk.impl;

import org.json.JSONObject;

import app.net2.UrlFilter;
import registry.HandlerRegistry;

/**
 * The ad SDK's default event handler: sends every event to the app server.
 */
public class EventHandler implements HandlerRegistry.Handler {

    @Override
    public boolean handle(String event, JSONObject data) {
        UrlFilter.getService().sendEvent(event, data);
        return true;
    }
}
