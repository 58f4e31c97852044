package account

// The WeChat sign-in's result callback, under the name the new wallet implements it by.
typealias AnimationInterface = EvriVex.Navigator
