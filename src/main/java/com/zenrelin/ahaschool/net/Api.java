/*
 * Hands out one cached ApiService, built by XApi for the current host.
 */
package com.zenrelin.ahaschool.net;

import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.XApi;

/**
 * The older API service, on the same host as basic.net.Api (Constants.Host.HOST_HTTP, set by
 * Config.initEnvironment()).
 */
public class Api {

    private static String serviceHost;
    private static ApiService service;

    private Api() {
    }

    public static synchronized ApiService getService() {
        String host = Constants.Host.HOST_HTTP;
        // The host is read on every call, so after it changes the next call builds a fresh service
        // instead of reusing the one for the old host.
        if (service == null || !host.equals(serviceHost)) {
            service = XApi.get(host, ApiService.class);
            serviceHost = host;
        }
        return service;
    }
}
