/*
 * Exposes a one-shot request for a page of logos as LiveData. getLogo returns at once in the
 * LOADING state, and a coroutine on the main dispatcher then replaces that with SUCCESS or ERROR.
 * The scope lives as long as the view model and is cancelled in onCleared.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiRepository
import com.nordelor.stylish.text.art.fancy.color.creator.logoData.LogoResponse
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Resource
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils.Status
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LogoViewModel(private val repository: ApiRepository) : ViewModel() {
    private val scope = MainScope()

    /**
     * Each call sends a new request for one page; the returned LiveData starts at LOADING.
     */
    fun getLogo(homeCategoryId: Int, subCategoryId: Int, page: Int, limit: Int): LiveData<Resource<LogoResponse?>> {
        val result = MutableLiveData(Resource<LogoResponse?>(Status.LOADING, null, null))
        scope.launch {
            // Any exception becomes ERROR with its message, which may be null; the value is set
            // only once, so observers see LOADING and then one other state.
            result.value = try {
                Resource(Status.SUCCESS, repository.getLogos(homeCategoryId, subCategoryId, page, limit), null)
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
