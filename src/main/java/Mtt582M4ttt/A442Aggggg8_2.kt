package Mtt582M4ttt

// the name api/models/ScopedViewModels gives the view model it resolves
typealias A442Aggggg8_2 = androidx.lifecycle.ViewModel
