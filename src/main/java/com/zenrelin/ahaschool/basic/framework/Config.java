/*
 * Decides which environment the process runs in and which base urls its requests use, writing the
 * result into shared static fields: Environment.ENVIRONMENT, Constants.Host.HOST_HTTP and the
 * three hosts here. initEnvironment reads each setting through read, maps the environment name
 * with parseEnvironment and normalises urls with withSlash. Later steps override earlier ones, so
 * the order inside initEnvironment is what gives an explicit host priority over the environment's
 * defaults.
 */
package com.zenrelin.ahaschool.basic.framework;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.Environment;

/**
 * Picks the environment of this run and the hosts that go with it.
 * <p>
 * The environment and the hosts can be set at run time, without a code change, through system
 * properties (or the environment variables in brackets):
 * <ul>
 * <li>{@code ahaschool.environment} (AHASCHOOL_ENVIRONMENT): product, dev, uat, test1, test2, test4 ... test7
 * (there is no test3), or one of the codes of {@link Environment}; product when unset.</li>
 * <li>{@code ahaschool.host} (AHASCHOOL_HOST): base url of the app's API, e.g.
 * http://127.0.0.1:8080/mobile/; replaces the environment's host.</li>
 * <li>{@code ahaschool.dora.host} (AHASCHOOL_DORA_HOST): base url of the Dora API; when unset
 * and ahaschool.host is set, the Dora API is asked on that host under dora/.</li>
 * <li>{@code ahaschool.wechat.host} (AHASCHOOL_WECHAT_HOST): base url of WeChat's sign-in API; when
 * unset and ahaschool.host is set, it is asked on that host under wechat/.</li>
 * <li>{@code ahaschool.upload.host} (AHASCHOOL_UPLOAD_HOST): host[:port] that files are uploaded
 * to (Qiniu's form upload, over http); when unset and ahaschool.host is set, that host's
 * host:port; when neither is set, Qiniu finds its own upload host.</li>
 * </ul>
 */
public class Config {

    public static final String PROPERTY_ENVIRONMENT = "ahaschool.environment";
    public static final String PROPERTY_HOST_HTTP = "ahaschool.host";
    public static final String PROPERTY_DORA_HOST_HTTP = "ahaschool.dora.host";
    public static final String PROPERTY_WECHAT_API_HOST = "ahaschool.wechat.host";
    public static final String PROPERTY_UPLOAD_HOST = "ahaschool.upload.host";

    public static final String PREDEFINED_DORA_HOST_HTTP_DEV = "https://dev.dora.app.example/api/";
    public static final String PREDEFINED_DORA_HOST_HTTP_UAT = "https://uat.dora.app.example/api/";
    public static final String PREDEFINED_DORA_HOST_HTTP_PRODUCT = "https://dora.app.example/api/";

    /**
     * Base url of the Dora API, set by {@link #initEnvironment()}.
     */
    public static String DORA_HOST_HTTP = PREDEFINED_DORA_HOST_HTTP_PRODUCT;

    public static final String PREDEFINED_WECHAT_API_HOST = "https://api.weixin.qq.com/";

    /**
     * Base url of WeChat's sign-in API (the code's exchange and the user's info).
     */
    public static String WECHAT_API_HOST = PREDEFINED_WECHAT_API_HOST;

    /**
     * host[:port] of the file upload, or null for Qiniu's own upload hosts.
     */
    public static String UPLOAD_HOST = null;

    /**
     * Called once when the process starts, before any request is made.
     */
    public static void initEnvironment() {
        // Everything below depends on this value, so the environment is settled first; an unset or
        // unreadable value becomes product.
        Environment.ENVIRONMENT = parseEnvironment(read(PROPERTY_ENVIRONMENT, "AHASCHOOL_ENVIRONMENT"));
        if (Environment.isProduct()) {
            Constants.Host.HOST_HTTP = Constants.Host.PREDEFINED_HOST_HTTP_PRODUCT;
            DORA_HOST_HTTP = PREDEFINED_DORA_HOST_HTTP_PRODUCT;
        } else if (Environment.isUAT()) {
            Constants.Host.HOST_HTTP = Constants.Host.PREDEFINED_HOST_HTTP_UAT;
            DORA_HOST_HTTP = PREDEFINED_DORA_HOST_HTTP_UAT;
        } else {
            // Reached by every environment that is neither product nor UAT, so dev, baolei and the
            // test environments share the dev hosts.
            Constants.Host.HOST_HTTP = Constants.Host.PREDEFINED_HOST_HTTP_DEV;
            DORA_HOST_HTTP = PREDEFINED_DORA_HOST_HTTP_DEV;
        }
        // Reset here so a repeated call does not keep overrides left by an earlier call.
        WECHAT_API_HOST = PREDEFINED_WECHAT_API_HOST;
        UPLOAD_HOST = null;
        String host = read(PROPERTY_HOST_HTTP, "AHASCHOOL_HOST");
        if (!TextUtils.isEmpty(host)) {
            Constants.Host.HOST_HTTP = withSlash(host);
            // Built from the slashed host, so the suffix starts a new path segment instead of
            // extending the last one.
            DORA_HOST_HTTP = Constants.Host.HOST_HTTP + "dora/";
            WECHAT_API_HOST = Constants.Host.HOST_HTTP + "wechat/";
            UPLOAD_HOST = android.net.Uri.parse(Constants.Host.HOST_HTTP).getEncodedAuthority();
        }
        // Read after the general host, so a specific Dora host replaces the dora/ path derived
        // above; the WeChat and upload hosts below work the same way.
        String doraHost = read(PROPERTY_DORA_HOST_HTTP, "AHASCHOOL_DORA_HOST");
        if (!TextUtils.isEmpty(doraHost)) {
            DORA_HOST_HTTP = withSlash(doraHost);
        }
        String wechatHost = read(PROPERTY_WECHAT_API_HOST, "AHASCHOOL_WECHAT_HOST");
        if (!TextUtils.isEmpty(wechatHost)) {
            WECHAT_API_HOST = withSlash(wechatHost);
        }
        String uploadHost = read(PROPERTY_UPLOAD_HOST, "AHASCHOOL_UPLOAD_HOST");
        if (!TextUtils.isEmpty(uploadHost)) {
            // Only trimmed, not given a slash, because it is a host[:port] rather than a base url.
            UPLOAD_HOST = uploadHost.trim();
        }
    }

    /**
     * Names match after trimming and lower-casing, so " UAT" is uat; anything else is tried as a
     * number and returned as it is, e.g. "12" gives 12, while text such as "test3" cannot be
     * parsed and falls back to product.
     */
    private static int parseEnvironment(String value) {
        if (TextUtils.isEmpty(value)) {
            return Environment.PRODUCT;
        }
        switch (value.trim().toLowerCase()) {
            case "product":
                return Environment.PRODUCT;
            case "baolei":
                return Environment.BAOLEI;
            case "test1":
                return Environment.TEST1;
            case "test2":
                return Environment.TEST2;
            case "test4":
                return Environment.TEST4;
            case "test5":
                return Environment.TEST5;
            case "test6":
                return Environment.TEST6;
            case "test7":
                return Environment.TEST7;
            case "uat":
                return Environment.UAT;
            case "dev":
                return Environment.DEV;
            default:
                try {
                    return Integer.parseInt(value.trim());
                } catch (NumberFormatException e) {
                    return Environment.PRODUCT;
                }
        }
    }

    /**
     * An empty system property counts as unset, so the variable is consulted; the result is null
     * when neither is set, which every caller treats as absent through TextUtils.isEmpty.
     */
    private static String read(String property, String variable) {
        String value = System.getProperty(property);
        if (TextUtils.isEmpty(value)) {
            value = System.getenv(variable);
        }
        return value;
    }

    private static String withSlash(String url) {
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
