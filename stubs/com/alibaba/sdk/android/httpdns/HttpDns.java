// Stand-in for the Alibaba Cloud HTTPDNS SDK (not served): resolves on the system resolver.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One service per account id, as the app asks for it both with and without the secret.
 */
public class HttpDns {

    private static final Map<String, HttpDnsService> SERVICES = new HashMap<>();

    public static HttpDnsService getService(Context context, String accountId) {
        synchronized (SERVICES) {
            HttpDnsService service = SERVICES.get(accountId);
            if (service == null) {
                service = new HttpDnsService();
                SERVICES.put(accountId, service);
            }
            return service;
        }
    }

    /**
     * Ignores the secret key here, unlike Alibaba HTTPDNS, which signs requests with it.
     */
    public static HttpDnsService getService(Context context, String accountId, String secretKey) {
        return getService(context, accountId);
    }
}
