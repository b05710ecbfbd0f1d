/*
 * Checks the app's API client against the server the StandInApi rule runs: view models from the
 * app's factories, the repository, and the callback path of APICallEnqueue. The view models post
 * Resource values to LiveData on the main thread, which Robolectric keeps paused, so result idles
 * the main looper until the value leaves LOADING. The repository is called directly in
 * runBlocking. The callback test stops the server first and expects onError.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

import android.os.Looper
import androidx.lifecycle.LiveData
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.LogoViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.MainViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Resource
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Status
import factory.ApiViewModelFactory
import factory.ViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's API client against the stand-in server (stubs/server) on a free 127.0.0.1 port.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule val api = StandInApi()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built anew on each read, so each test gets a service bound to its own application.
     */
    private val apiHelper get() = ApiHelper(ApiClientFactory.getApiService(app))

    /** Runs the main looper until the condition holds, as the app's main thread would. */
    private fun idleUntil(condition: () -> Boolean) {
        // The helper gives up after 10 s without failing. The caller's assertion then reports what
        // state it found.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Posted LiveData updates run only when the paused main looper is idled. The sleep
            // gives the network threads time to progress before each drain.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T> result(live: LiveData<Resource<T>>): Resource<T> {
        // A null value also counts as not LOADING. If nothing has been posted yet, the wait ends
        // at once and the !! below throws.
        idleUntil { live.value?.status != Status.LOADING }
        return live.value!!
    }

    @Test
    fun homeCategoriesAreParsed() {
        val viewModel = ViewModelFactory(apiHelper).create(MainViewModel::class.java)

        val resource = result(viewModel.getTemplate(1))

        assertEquals(Status.SUCCESS, resource.status)
        val home = resource.data!!.data!!
        assertEquals(listOf("Logo", "Name Art"), home.map { it.name })
        val sports = home[0].subCategory!![0]
        assertEquals(1, sports.categoryNewId)
        assertEquals(2, sports.logo!!.size)

        // Argument 0 returns all five home categories, where getTemplate(1) above returned only
        // the first two.
        val all = runBlocking { ApiRepository(apiHelper).getHomeCategories(0) }.data!!
        assertEquals(listOf("Logo", "Name Art", "Background", "Sticker", "Frames"), all.map { it.name })
        val background = all.first { it.name == "Background" }
        assertEquals(5, background.id)
        assertEquals(listOf(41, 39, 32), background.subCategory!!.map { it.id })
    }

    @Test
    fun aPageOfLogosIsParsed() {
        val viewModel = ApiViewModelFactory(apiHelper).create(LogoViewModel::class.java)

        // Only the third argument differs between the two calls. The results show three logos
        // split as 2 and then 1.
        val first = result(viewModel.getLogo(1, 11, 1, 2)).data!!.data!!
        val second = result(viewModel.getLogo(1, 11, 2, 2)).data!!.data!!

        assertEquals(listOf(201, 202), first.map { it.id })
        assertEquals(listOf(203), second.map { it.id })
        val logo = first[1]
        assertTrue(logo.logoImage!!.startsWith(api.base + "images/"))
        assertEquals("Sports", logo.text)
        assertEquals("0.6", logo.verticalBias)
        assertEquals(1, logo.isLock)
        assertNotNull(logo.textColor)
    }

    @Test
    fun serverDownReportsAnError() {
        // Stopped before the call, so the request cannot connect.
        api.server.stop(0)
        var failed = false
        var succeeded = false
        // MainScope dispatches on the main looper, so this block runs only when idleUntil drains
        // it.
        MainScope().launch {
            APICallEnqueue.categ(app, Job(), 5, 41, 50, 1, object : CategoryCallback<CategoryResponse?> {
                override fun onSuccess(response: CategoryResponse?) {
                    succeeded = true
                }

                override fun onError(error: String?) {
                    failed = true
                }
            })
        }

        // The wait ends on either callback, so an unexpected success fails the assertion at once
        // instead of running out the deadline.
        idleUntil { failed || succeeded }

        assertTrue(failed)
    }
}
