/*
 * Gives OkHttp a TLS setup built from the platform's default trust manager.
 */
package com.library.network.ssl

import okhttp3.OkHttpClient
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SSLManager {
    companion object {
        /** A client builder whose TLS trusts the system's certificate store. */
        fun httpsClientBuilder(): OkHttpClient.Builder {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init(null as KeyStore?)
            // Takes the first trust manager and relies on it handling X.509, as the cast requires.
            val trustManager = factory.trustManagers[0] as X509TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)
            return OkHttpClient.Builder().sslSocketFactory(sslContext.socketFactory, trustManager)
        }
    }
}
