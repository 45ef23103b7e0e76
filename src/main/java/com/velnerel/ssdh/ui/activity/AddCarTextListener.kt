package com.velnerel.ssdh.ui.activity

import com.velnerel.ssdh.viewmodel.AddCarViewModel

/**
 * Copies every text change into inputText. It throws if the activity's view model is not an
 * AddCarViewModel.
 */
class AddCarTextListener(private val activity: AddCarActivity) : Function1<String, Unit> {
    override fun invoke(text: String) {
        (activity.viewModel as AddCarViewModel).inputText.value = text
    }
}
