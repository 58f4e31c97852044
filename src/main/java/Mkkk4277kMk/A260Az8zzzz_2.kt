package Mkkk4277kMk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The view model provider under the name api/models/ScopedViewModels calls. */
object A260Az8zzzz_2 {
    fun A8llAl51ll(owner: ViewModelStoreOwner, modelClass: Class<out ViewModel>): ViewModel = ViewModelProvider(owner)[modelClass]
}
