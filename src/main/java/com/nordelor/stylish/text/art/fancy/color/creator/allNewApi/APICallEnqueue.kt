/*
 * Turns two network requests into suspend functions that report to a CategoryCallback. Each
 * request runs on the IO dispatcher under the caller's Job. Success is delivered on the dispatcher
 * the caller resumes on. Failures switch to Main before onError gets the exception's message.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

import android.content.Context
import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object APICallEnqueue {


    suspend fun categ(
        context: Context,
        coroutineContext: Job,
        categoryId: Int,
        subCategoryId: Int?,
        limit: Int = 50,
        page: Int,
        listener: CategoryCallback<CategoryResponse>
    ) {
        Log.d(
            "TAG",
            "categ: --->00$coroutineContext ++ $categoryId + $subCategoryId + $limit + $page "
        )
        try {

            // Adding the caller's Job to the context means cancelling that Job also cancels this
            // request.
            val response = withContext(coroutineContext + Dispatchers.IO) {
                ApiClientFactory.getApiServiceInstance(context)
                    .getCategoryData(categoryId, subCategoryId, limit, page)
            }

            // Unlike onError, onSuccess is not moved to Main, so it runs wherever the caller's
            // coroutine runs.
            listener.onSuccess(response)

        } catch (e: Exception) {
            withContext(coroutineContext + Dispatchers.Main) {
                listener.onError(e.message)
            }

        }


    }

    suspend fun Context.template(
        coroutineContext: Job,
        listener: CategoryCallback<DataResponse>
    ) {
        try {

            val response = withContext(coroutineContext + Dispatchers.IO) {
                // Home images are always requested with argument 0; no caller value is passed.
                ApiClientFactory.getApiServiceInstance(this@template)
                    .getHomeCategoryImages(0)
            }
            listener.onSuccess(response)
        } catch (e: Exception) {
            withContext(coroutineContext + Dispatchers.Main) {
                listener.onError(e.message)
            }

        }
    }
}
