/*
 * Fetches home categories for the given flag on demand. Each getTemplate call creates its own
 * LiveData, seeded with LOADING, and launches a coroutine that sets SUCCESS with the repository's
 * answer or ERROR with the exception's message. Two calls send two requests, and nothing is cached
 * between them.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiRepository
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Resource
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Status
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainViewModel(private val repository: ApiRepository) : ViewModel() {
    /**
     * MainScope runs on the main dispatcher, so the result can be set through value rather than
     * postValue; onCleared cancels the scope.
     */
    private val scope = MainScope()

    /**
     * Each call sends a new request; the returned LiveData starts at LOADING.
     */
    fun getTemplate(isHomeCategory: Int): LiveData<Resource<DataResponse>> {
        val result = MutableLiveData(Resource<DataResponse>(Status.LOADING, null, null))
        scope.launch {
            result.value = try {
                Resource(Status.SUCCESS, repository.getHomeCategories(isHomeCategory), null)
            } catch (e: Exception) {
                Resource(Status.ERROR, null, e.message)
            }
        }
        return result
    }

    override fun onCleared() {
        scope.cancel()
    }
}
