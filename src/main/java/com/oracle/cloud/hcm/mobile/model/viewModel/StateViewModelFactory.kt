package com.oracle.cloud.hcm.mobile.model.viewModel

/**
 * Each created model is registered under serverUserFolder, replacing any earlier entry.
 */
class StateViewModelFactory(private val serverUserFolder: String) : () -> StateViewModel {
    override fun invoke() = StateViewModel().also {
        StateViewModel.viewModelMap[serverUserFolder] = it
    }
}
