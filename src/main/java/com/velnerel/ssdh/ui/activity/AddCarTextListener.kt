package com.velnerel.ssdh.ui.activity

/**
 * Copies every text change into mileage.
 */
class AddCarTextListener(private val activity: AddCarActivity) : Function1<String, Unit> {
    override fun invoke(text: String) {
        activity.viewModel.mileage.value = text
    }
}
