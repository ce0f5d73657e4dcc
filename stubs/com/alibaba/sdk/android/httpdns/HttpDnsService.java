// Stand-in for the Alibaba Cloud HTTPDNS SDK (not served): resolves on the system resolver.
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Looks hosts up with {@link InetAddress} on a background thread and keeps the first address of
 * each; {@link #getIpByHostAsync} answers from what is kept (null before the first lookup ends)
 * and starts a lookup for a host not yet resolved.
 */
public class HttpDnsService {

    private static final ExecutorService RESOLVER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "httpdns-resolver");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, String> resolved = new ConcurrentHashMap<>();
    private final Map<String, Boolean> pending = new ConcurrentHashMap<>();

    HttpDnsService() {
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
        if (hosts == null) {
            return;
        }
        for (String host : hosts) {
            resolve(host);
        }
    }

    public String getIpByHostAsync(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        String ip = resolved.get(host);
        if (ip == null) {
            resolve(host);
        }
        return ip;
    }

    private void resolve(final String host) {
        if (host == null || host.isEmpty() || pending.putIfAbsent(host, Boolean.TRUE) != null) {
            return;
        }
        RESOLVER.execute(() -> {
            try {
                // Asks the system resolver here, unlike Alibaba HTTPDNS, which queries its own
                // servers over HTTP.
                resolved.put(host, InetAddress.getByName(host).getHostAddress());
            } catch (Exception e) {
                // unresolved hosts answer null and are tried again on the next call
            } finally {
                pending.remove(host);
            }
        });
    }
}
