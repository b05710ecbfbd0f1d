/*
 * Whatever class is asked for, it returns a MainViewModel over a new ApiRepository. Requesting a
 * different view model type ends in a ClassCastException at the call site.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiHelper
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.ApiRepository
import com.nordelor.stylish.text.art.fancy.color.creator.viewModel.MainViewModel

class ViewModelFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MainViewModel(ApiRepository(apiHelper)) as T
}
