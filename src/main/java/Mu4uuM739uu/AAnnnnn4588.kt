package Mu4uuM739uu

// the name api/models/ScopedViewModels gives the owner of the view models
typealias AAnnnnn4588 = androidx.lifecycle.ViewModelStoreOwner
