/*
 * Creates the Dora service through XApi on first use and creates it again whenever the Dora host
 * changes, so an environment switch takes effect on the next call. DoraNetProvider is registered
 * for the host before the service is fetched, and it gives every Dora request the header
 * interceptor. getService is synchronized, so concurrent callers never build the service twice.
 */
package com.zenrelin.ahaschool.dora.business

import com.zenrelin.ahaschool.basic.base.Environment
import com.zenrelin.ahaschool.basic.framework.Config
import com.zenrelin.ahaschool.basic.net.NetError
import com.zenrelin.ahaschool.basic.net.NetProvider
import com.zenrelin.ahaschool.basic.net.RequestHandler
import com.zenrelin.ahaschool.basic.net.XApi
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The Dora API service, on the Dora host of the current environment (Config.DORA_HOST_HTTP, set by
 * Config.initEnvironment()). Every request carries the Dora headers of DoraXApi.
 */
object DoraApi {

    /**
     * The host that doraService was made for; it is compared on every call to notice a switched
     * environment.
     */
    private var serviceHost: String? = null
    private var doraService: DoraApiService? = null

    /**
     * Renames the property's getter so that its JVM name does not clash with the getService
     * function; Java callers see service().
     */
    @get:JvmName("service")
    val service: DoraApiService
        get() = getService()

    @JvmStatic
    @Synchronized
    fun getService(): DoraApiService {
        val host = Config.DORA_HOST_HTTP
        var service = doraService
        // Rebuilt when there is no service yet or the host differs, e.g. after
        // Config.initEnvironment() switches environments.
        if (service == null || host != serviceHost) {
            XApi.registerProvider(host, DoraNetProvider)
            service = XApi.get(host, DoraApiService::class.java)
            doraService = service
            serviceHost = host
        }
        // Cannot be null here, because the service was either cached or just assigned.
        return service!!
    }

    /**
     * The app's network defaults, plus the interceptor that puts the Dora login and client headers
     * on each request.
     */
    private object DoraNetProvider : NetProvider {
        /**
         * Network logging is on in every environment except production.
         */
        override fun configLogEnable(): Boolean = !Environment.isProduct()

        override fun configCookie(): CookieJar? = null

        override fun configHandler(): RequestHandler? = null

        override fun configConnectTimeoutMills(): Long = 0

        override fun configReadTimeoutMills(): Long = 0

        override fun configHttps(builder: OkHttpClient.Builder) {
        }

        override fun configInterceptors(): Array<Interceptor> = arrayOf(DoraXApi.getHeaderInterceptor())

        override fun handleError(error: NetError): Boolean = false
    }
}
