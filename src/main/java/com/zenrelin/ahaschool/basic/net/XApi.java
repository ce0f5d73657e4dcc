/*
 * Builds and caches one Retrofit per base url, each with an OkHttp client shaped by the
 * NetProvider registered for that url or by the common one, and supplies the values stamped on
 * requests and share links. getRetrofit builds a client through buildClient, which chains
 * HeaderInterceptor first, then the provider's interceptors and optional logging; each Retrofit
 * uses FastJsonConverterFactory for bodies and posts callbacks to the main thread. Registering a
 * provider drops the affected cached entries, so clients are rebuilt with it on next use. The
 * RequestContentProvider is read on every request, not at build time.
 */
package com.zenrelin.ahaschool.basic.net;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.util.Base64;
import com.zenrelin.ahaschool.basic.util.MD5Util;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit services of the app's APIs (one client per host) and the values that go
 * with every request: the auth header, the user agent and the signed share parameters.
 * <p>
 * Request and response bodies are JSON, read into and written from the beans' fields with
 * fastjson. Every request carries
 * the headers Authorization (see getHeaderRequestAuthInfo) and User-Agent; their values come from
 * the RequestContentProvider the app registers at start.
 */
public class XApi {

    /**
     * Used when there is no provider or it returns 0 or less; 15 * 1000 gives 15000 ms.
     */
    public static final long CONNECT_TIMEOUT_MILLS = 15 * 1000L;
    public static final long READ_TIMEOUT_MILLS = 15 * 1000L;

    /**
     * Built once at class load; Retrofit callbacks are posted through it to the main looper.
     */
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Fallback provider for every host without its own entry in providerMap.
     */
    private static NetProvider commonProvider;
    private static RequestContentProvider requestContentProvider;
    private static final Map<String, NetProvider> providerMap = new HashMap<>();
    /**
     * Cache of built Retrofit instances by baseUrl; emptied or trimmed whenever providers change,
     * so clients are rebuilt with the new settings.
     */
    private static final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private XApi() {
    }

    /**
     * The service of the given interface on the host.
     */
    public static <S> S get(String baseUrl, Class<S> service) {
        // Creates a new service proxy on each call from the cached Retrofit; Api keeps the result
        // per host.
        return getRetrofit(baseUrl).create(service);
    }

    /**
     * Builds on first use of a baseUrl: the client gets the provider getProvider returns at that
     * moment, so a provider registered later applies only once the entry is dropped.
     */
    public static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildClient(getProvider(baseUrl)))
                    .addConverterFactory(new FastJsonConverterFactory())
                    // callbacks run on the main thread, as the screens' callbacks expect
                    .callbackExecutor(MAIN_THREAD::post)
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Drops the built clients, so the next request builds them again with the current
     * providers.
     */
    public static synchronized void clearCache() {
        // Only the Retrofit cache is emptied; providerMap is kept, so per-host providers apply
        // again on rebuild.
        retrofitMap.clear();
    }

    /**
     * Sets the provider used for every host without one of its own.
     */
    public static synchronized void registerProvider(NetProvider provider) {
        commonProvider = provider;
        // Every cached client is dropped, since any host without its own provider was built with
        // the old common one.
        clearCache();
    }

    /**
     * Replaces this host's provider and drops only this host's cached Retrofit.
     */
    public static synchronized void registerProvider(String baseUrl, NetProvider provider) {
        providerMap.put(baseUrl, provider);
        retrofitMap.remove(baseUrl);
    }

    public static NetProvider getCommonProvider() {
        return commonProvider;
    }

    private static NetProvider getProvider(String baseUrl) {
        NetProvider provider = providerMap.get(baseUrl);
        return provider != null ? provider : commonProvider;
    }

    /**
     * Takes effect on the next request without emptying any cache, since the header values read
     * this field each time.
     */
    public static void registerRequestContentProvider(RequestContentProvider provider) {
        requestContentProvider = provider;
    }

    private static OkHttpClient buildClient(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A timeout of 0 or less from the provider means the default is used.
        builder.connectTimeout(provider != null && provider.configConnectTimeoutMills() > 0
                ? provider.configConnectTimeoutMills() : CONNECT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        builder.readTimeout(provider != null && provider.configReadTimeoutMills() > 0
                ? provider.configReadTimeoutMills() : READ_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        // Added first, so the interceptors added after it, logging last, see the Authorization and
        // User-Agent headers.
        builder.addInterceptor(new HeaderInterceptor());
        if (provider != null) {
            if (provider.configCookie() != null) {
                builder.cookieJar(provider.configCookie());
            }
            if (provider.configHandler() != null) {
                // Runs after the headers are set, wrapping the provider's handler in XInterceptor.
                builder.addInterceptor(new XInterceptor(provider.configHandler()));
            }
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            // Receives the builder itself, so the provider can change any of its settings before
            // build.
            provider.configHttps(builder);
        }
        // Logging follows the provider when there is one; without a provider it is on in every
        // environment but product.
        if (provider != null ? provider.configLogEnable() : !Environment.isProduct()) {
            builder.addInterceptor(new LogInterceptor());
        }
        return builder.build();
    }

    /**
     * The Authorization header: the user's token and ids, the device, the app's version and
     * channel, and the campaign (utm) values, as JSON text.
     */
    public static String getHeaderRequestAuthInfo() {
        RequestContentProvider provider = requestContentProvider;
        // LinkedHashMap keeps insertion order, so the keys appear in the JSON in the order written
        // here; with no provider the header is {}.
        Map<String, String> authInfo = new LinkedHashMap<>();
        if (provider != null) {
            // Each getter goes through value, so a missing value becomes "" and a throwing getter
            // does not fail the request.
            authInfo.put("token", value(provider::getUserAuthToken));
            authInfo.put("user_id", value(provider::getUserId));
            authInfo.put("union_id", value(provider::getUserUnionId));
            authInfo.put("kid_id", value(provider::getChildId));
            authInfo.put("identity", value(provider::getIdentity));
            authInfo.put("version", value(provider::getAppVersionName));
            authInfo.put("channel", value(provider::getChannelForServer));
            authInfo.put("publish_channel", value(provider::getPublishChannel));
            authInfo.put("app_type", value(provider::getAppType));
            authInfo.put("register_source", value(provider::getRegisterSource));
            authInfo.put("utm_source", value(provider::getUtmSource));
            authInfo.put("utm_medium", value(provider::getUtmMedium));
            authInfo.put("utm_campaign", value(provider::getUtmCampaign));
            authInfo.put("utm_term", value(provider::getUtmTerm));
            authInfo.put("utm_content", value(provider::getUtmContent));
            authInfo.put("operation_test_data", value(provider::getOperationTestData));
        }
        // Non-ASCII characters are written as \\uXXXX, as header values must be ASCII.
        return JSON.toJSONString(authInfo, SerializerFeature.BrowserCompatible);
    }

    /**
     * The User-Agent header, e.g. "Ahaschool/7.4.6 (Android 14; Pixel 8; huawei)".
     */
    public static String getHeaderRequestUserAgent() {
        RequestContentProvider provider = requestContentProvider;
        String appName = provider == null ? "" : value(provider::getAppNameForAgent);
        String versionName = provider == null ? "" : value(provider::getAppVersionName);
        String channel = provider == null ? "" : value(provider::getChannelForServer);
        // Built from provider values and the device's release and model, then any character
        // outside printable ASCII is replaced with '?', e.g. a model name with Chinese characters.
        return ascii(appName + "/" + versionName + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; " + channel + ")");
    }

    public static String getAppType() {
        return requestContentProvider == null ? "" : value(requestContentProvider::getAppType);
    }

    public static String generateUtmSource() {
        return requestContentProvider == null ? "" : value(requestContentProvider::getUtmSource);
    }

    public static String generateUtmCampaign() {
        return requestContentProvider == null ? "" : value(requestContentProvider::getUtmCampaign);
    }

    public static String generateUtmTerm() {
        return requestContentProvider == null ? "" : value(requestContentProvider::getUtmTerm);
    }

    /**
     * The url with the app's utm_source and the given utm_medium.
     */
    public static String generateUrlWithUtm(String url, String utmMedium) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // utm_source is set first, then utm_medium on that result; an empty or null url is
        // returned unchanged above.
        String result = StringUtil.replaceUrlQuery(url, "utm_source", generateUtmSource());
        return StringUtil.replaceUrlQuery(result, "utm_medium", utmMedium);
    }

    /**
     * pd of a shared link: the time it was made, in seconds.
     */
    public static String generatePD() {
        // Integer division drops the milliseconds, e.g. 12345678 ms gives "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * pk of a shared link: the sharing user's id, Base64 encoded.
     */
    public static String generatePK(String userId) {
        // A null user id is encoded as the empty string, and UTF-8 bytes give the same result on
        // every device.
        return Base64.encodeBytes((userId == null ? "" : userId).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * ps of a shared link: the signature of pd and pk.
     */
    public static String generatePS(String pd, String pk) {
        // pd comes before pk with no separator and a null part counts as empty, so swapping the
        // arguments gives a different signature.
        return MD5Util.getMD5((pd == null ? "" : pd) + (pk == null ? "" : pk));
    }

    /**
     * pp of a shared link: what is shared (product, user, poster flag, group buy, open group,
     * poster), joined with commas and Base64 encoded.
     */
    public static String generatePP(String productId, String userId, String isPoster, String groupbuyId, String openGroup, String posterId) {
        // Nulls become empty strings but keep their place, e.g. ("12", null, "1", null, null,
        // null) joins to "12,,1,,,".
        String pp = TextUtils.join(",", new String[]{
                nonNull(productId), nonNull(userId), nonNull(isPoster), nonNull(groupbuyId), nonNull(openGroup), nonNull(posterId)});
        return Base64.encodeBytes(pp.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A new unique id, e.g. for one share.
     */
    public static String generateGuniqid() {
        // The 32 hex digits of a random UUID, without its four dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Lets value take a method reference to any provider getter.
     */
    private interface ValueSource {
        String get();
    }

    /**
     * A provider value, or "" when it has none or cannot give one (e.g. no user logged in yet).
     */
    private static String value(ValueSource source) {
        // Catches Exception, so one failing getter is logged and yields "" instead of breaking the
        // header being built.
        try {
            String value = source.get();
            return value == null ? "" : value;
        } catch (Exception e) {
            Logger.error("XApi request content", e);
            return "";
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static String ascii(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Keeps 0x20 (space) through 0x7e (~); control characters and everything above, such
            // as accented or CJK letters, become '?'.
            builder.append(c >= 0x20 && c < 0x7f ? c : '?');
        }
        return builder.toString();
    }

    /**
     * Adds the Authorization and User-Agent headers to every request.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // header() replaces a value of the same name already on the request, e.g. one set by a
            // service annotation.
            Request request = chain.request().newBuilder()
                    .header("Authorization", getHeaderRequestAuthInfo())
                    .header("User-Agent", getHeaderRequestUserAgent())
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * Reads response bodies and writes request bodies as JSON with fastjson.
     */
    // a request body is written from its fields, named as the server reads them (not all have getters)
    private static final SerializeConfig REQUEST_FIELDS = new SerializeConfig(true);
    // a response body is read into the fields the same way (not all have setters); a bean without
    // a no-argument constructor is made by its constructor with empty values, then filled
    private static final ParserConfig RESPONSE_FIELDS = new ParserConfig(true) {
        @Override
        public ObjectDeserializer createJavaBeanDeserializer(Class<?> clazz, Type type) {
            // Every bean class read with RESPONSE_FIELDS gets this deserializer, so the fallback
            // below applies to all response types.
            return new JavaBeanDeserializer(this, clazz, type) {
                @Override
                public Object createInstance(DefaultJSONParser parser, Type type) {
                    Object bean = super.createInstance(parser, type);
                    // construct is used only when fastjson made nothing, the class has no default
                    // constructor and is not abstract; otherwise fastjson's result, even null, is
                    // returned.
                    return bean != null || beanInfo.defaultConstructor != null || Modifier.isAbstract(clazz.getModifiers()) ? bean : construct(clazz);
                }
            };
        }
    };

    private static Object construct(Class<?> type) {
        // Uses the first constructor in the order reflection lists them.
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        Object[] values = new Object[parameterTypes.length];
        // e.g. a constructor (String, int, boolean) gets (null, 0, false), and fastjson then fills
        // the fields from the JSON.
        for (int i = 0; i < values.length; i++) {
            // a primitive's empty value: what a new array of it holds
            values[i] = parameterTypes[i].isPrimitive() ? Array.get(Array.newInstance(parameterTypes[i], 1), 0) : null;
        }
        try {
            // Lets a private constructor be called as well.
            constructor.setAccessible(true);
            return constructor.newInstance(values);
        } catch (ReflectiveOperationException e) {
            // Wrapped in fastjson's JSONException, so the failure surfaces as a parse error of the
            // response.
            throw new JSONException("create instance error, class " + type.getName(), e);
        }
    }

    private static class FastJsonConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Reads the whole body as one string and parses it into the declared return type; the
            // finally closes the body even when parsing throws.
            return (Converter<ResponseBody, Object>) body -> {
                try {
                    return JSON.parseObject(body.string(), type, RESPONSE_FIELDS);
                } finally {
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Every body parameter becomes JSON bytes labelled application/json with UTF-8,
            // written from its fields through REQUEST_FIELDS.
            return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONBytes(value, REQUEST_FIELDS));
        }
    }
}
