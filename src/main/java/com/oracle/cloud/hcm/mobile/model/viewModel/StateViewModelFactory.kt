package com.oracle.cloud.hcm.mobile.model.viewModel

/**
 * Each created model is registered under its server URL (the key StateViewModel.instance looks up), replacing any earlier entry.
 */
class StateViewModelFactory(private val serverUserFolder: String) : () -> StateViewModel {
    override fun invoke() = StateViewModel().also {
        StateViewModel.viewModelMap[serverUserFolder] = it
    }
}
