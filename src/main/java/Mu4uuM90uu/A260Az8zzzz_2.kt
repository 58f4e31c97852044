package Mu4uuM90uu

// the name api/models/ScopedViewModels gives a view model's class
typealias A260Az8zzzz_2 = Class<out androidx.lifecycle.ViewModel>
