/*
 * Turns a NetworkConfig into Retrofit instances. config stores it, build makes one OkHttp client
 * with its interceptors and timeouts, and createApiService creates services from the Retrofit kept
 * for a host key. config must run before build, since reading the lateinit config earlier throws.
 */
package com.library.network

import com.library.network.config.NetworkConfig
import com.library.network.ssl.SSLManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds one OkHttp client from the config and a Retrofit per host; a single host is kept under
 * "GlobalApiKey".
 */
object NetworkManage {
    lateinit var config: NetworkConfig
        private set
    private val retrofits = HashMap<String, Retrofit>()

    fun config(config: NetworkConfig): NetworkManage {
        this.config = config
        return this
    }

    fun build() {
        val builder = if (config.isSupportHttps()) SSLManager.httpsClientBuilder() else OkHttpClient.Builder()
        config.interceptors().forEach { builder.addInterceptor(it) }
        val client = builder.readTimeout(config.readTimeout(), TimeUnit.MILLISECONDS)
            .writeTimeout(config.writeTimeout(), TimeUnit.MILLISECONDS)
            .connectTimeout(config.connectTimeout(), TimeUnit.MILLISECONDS)
            .build()
        val hosts = if (config.isSingleHost()) hashMapOf("GlobalApiKey" to config.globalApiHost()) else config.multipleApiHost()
        // Each build replaces all earlier Retrofits, so only the latest config's host keys remain.
        retrofits.clear()
        for ((key, host) in hosts) {
            retrofits[key] = Retrofit.Builder().baseUrl(host).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
    }

    fun <T> createApiService(key: String, clazz: Class<T>): T {
        // getValue throws for an unknown key; single-host setups must pass GlobalApiKey.
        return retrofits.getValue(key).create(clazz)
    }
}
