/*
 * Builds the Retrofit-backed ApiService used for network calls. Two Base64 literals are decoded
 * once, when the object is first used, into a base URL and a token string. An interceptor then
 * appends that token to each request URL. The Context extension property assembles a new Retrofit
 * with a Gson converter and a coroutine call adapter on every read, so both public getters create
 * fresh OkHttp clients each time they are called.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

import android.content.Context
import android.util.Base64
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {
    /**
     * Decoded with Base64.DEFAULT during object initialization, so malformed input would throw as
     * soon as the object is first touched.
     */
    private val baseUrlBytes = Base64.decode("aHR0cHM6Ly90ZXh0YXJ0LmtyaWFkbC5jb20vYXBpLw==", Base64.DEFAULT)
    private val authTokenBytes = Base64.decode("VmuAf2VTLdNMuYnIL1OUg2aOCXBPSZ00", Base64.DEFAULT)


    /**
     * Serves only as the fallback when the system property textart.api.baseUrl is not set.
     */
    private val baseUrl = String(baseUrlBytes, StandardCharsets.UTF_8)
    private val authToken = String(authTokenBytes, StandardCharsets.UTF_8)

    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    // Rebuilds the outgoing request with the auth token added under the "Authorization" key
    private fun addAuthorizationHeader(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Because addQueryParameter appends instead of replacing, a URL that already has an
        // Authorization parameter ends up with two of them. The value is percent-encoded by
        // HttpUrl.Builder.
        val newRequest = request.url.newBuilder().addQueryParameter("Authorization", authToken).build()
        return chain.proceed(request.newBuilder().url(newRequest).build())
    }

    fun createAuthInterceptor(context: Context): Interceptor {
        return Interceptor { chain -> addAuthorizationHeader(chain) }
    }

    fun createTimeoutClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .callTimeout(1, TimeUnit.SECONDS)
            .connectTimeout(1, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.SECONDS)
            .writeTimeout(1, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun createClientWith(interceptor: Interceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * This is a getter, so each read builds a new Retrofit. Retrofit rejects a base URL that does
     * not end in a slash, and that applies to the property override too.
     */
    val Context.APIClientBuilder: Retrofit
        get() {
            return Retrofit
                .Builder()
                .baseUrl(System.getProperty("textart.api.baseUrl") ?: baseUrl)
                .client(createTimeoutClient())
                .client(createClientWith(createAuthInterceptor(this)))
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
        }

    /**
     * This and getApiService have identical bodies, and each call builds its own Retrofit and
     * clients.
     */
    fun getApiServiceInstance(context: Context): ApiService {
        return context.APIClientBuilder.create(ApiService::class.java)
    }

    fun getApiService(context: Context): ApiService {
        return context.APIClientBuilder.create(ApiService::class.java)
    }
}
