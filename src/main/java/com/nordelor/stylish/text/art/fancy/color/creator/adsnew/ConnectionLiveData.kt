/*
 * LiveData that checks connectivity when it gains an observer and then follows the default network
 * until the last observer leaves. Network callbacks arrive off the main thread, so they use
 * postValue, while onActive sets value directly.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/** Whether the device is online, updated while observed. */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Checks again rather than posting false, since another network may still be up.
            postValue(isConnected())
        }
    }

    override fun onActive() {
        value = isConnected()
        // The current state is set before registering, so a new observer gets a value at once.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        // Unregistering while unobserved keeps the callback from outliving its observers.
        connectivityManager.unregisterNetworkCallback(callback)
    }

    private fun isConnected() = connectivityManager.activeNetworkInfo?.isConnected == true
}
