/*
 * Resolves the app's video and API host names through Alibaba Cloud HTTPDNS instead of the system
 * resolver, and reads the carrier-assigned DNS server from a system property. preResolveHosts
 * registers the two fixed hosts so that lookups can start early. getIPByHost then asks the same
 * service for one host's address without blocking the caller.
 */
package com.zenrelin.ahaschool.util;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class HttpDNSUtil {
    public static final String HOST_VIDEO = "video.learnapp.example";
    public static final String HOST_API = "mobileapi.learnapp.example";

    /**
     * 可以在应用启动的时候调用预解析，如果预解析过后，后续可以在域名解析时直接获取解析结果
     */
    public static void preResolveHosts(Context context) {
        // This lookup passes only the app ID, while getIPByHost also passes the app secret.
        HttpDnsService httpDnsService = HttpDns.getService(context, context.getString(com.zenrelin.ahaschool.R.string.aliyun_httpdns_app_id));
        ArrayList<String> preResolveHosts = new ArrayList<>();
        preResolveHosts.add(HOST_VIDEO);
        preResolveHosts.add(HOST_API);
        httpDnsService.setPreResolveHosts(preResolveHosts);
    }

    /**
     * 解析域名
     */
    public static String getIPByHost(Context context, String host) {
        HttpDnsService httpdns = HttpDns.getService(context, context.getString(com.zenrelin.ahaschool.R.string.aliyun_httpdns_app_id), context.getString(com.zenrelin.ahaschool.R.string.aliyun_httpdns_app_secret));
        // The async call does not wait for a network lookup and returns whatever result the
        // service already holds for the host.
        return httpdns.getIpByHostAsync(host);
    }

    /**
     * 获取运营商分配的dns
     */
    public static String getLocalDNS() {
        Process process = null;
        BufferedReader bufReader = null;
        String dns = "";
        try {
            // Starts getprop as a child process and reads only the first line of its output.
            process = Runtime.getRuntime().exec("getprop net.dns1");
            bufReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // If the command prints nothing, readLine returns null, so the method returns null. An
            // IOException leaves the empty string instead.
            dns = bufReader.readLine();
        } catch (IOException e) {
        } finally {
            try {
                if (bufReader != null) {
                    bufReader.close();
                }
            } catch (IOException e1) {
            }
            if (process != null) {
                // The child process is destroyed in finally so it is cleaned up on both success
                // and failure.
                process.destroy();
            }
        }
        return dns;
    }
}
