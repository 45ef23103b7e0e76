/*
 * Edits one car's fields and keeps AddCarViewModel's values in step with the views. Brand and
 * number edits write straight into the view model, the date comes from SelectDateDialog, and
 * mileage text goes through AddCarTextListener. When a car id arrives, initData loads that car and
 * copies its values into the views. Saving refuses blank fields, then runs SaveCarCoroutine with
 * the switch state and closes the screen once that call returns.
 */
package com.velnerel.ssdh.ui.activity

import android.view.Gravity
import androidx.core.widget.doAfterTextChanged
import com.velnerel.ssdh.databinding.ActivityAddCarBinding
import com.velnerel.ssdh.ui.base.BaseActivity
import com.velnerel.ssdh.ui.dialog.SelectDateDialog
import com.velnerel.ssdh.viewmodel.AddCarViewModel
import com.velnerel.ssdh.viewmodel.SaveCarCoroutine
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper
import kotlin.jvm.internal.Ref

/**
 * Adds a car, or edits the one whose id comes in EXTRA_CAR_ID: brand, plate number, registration
 * date (SelectDateDialog), mileage and the default switch, saved by SaveCarCoroutine.
 */
class AddCarActivity : BaseActivity<ActivityAddCarBinding, AddCarViewModel>() {

    private val addCarViewModel: AddCarViewModel by viewModel()

    override fun createViewModel(): BaseViewModel = addCarViewModel

    override fun initArgs() {
        // -100L marks a missing extra, which this screen treats as adding a new car.
        viewModel.carId = intent.getLongExtra(EXTRA_CAR_ID, -100L)
    }

    override fun initData() {
        if (viewModel.carId != -100L) {
            launch {
                // The views are filled only after loadCar returns, so they show the loaded car's
                // values.
                viewModel.loadCar()
                binding.etBrand.setText(viewModel.brand.value)
                binding.etNumber.setText(viewModel.number.value)
                binding.tvDate.text = viewModel.registrationDate.value
                binding.etMileage.setText(viewModel.mileage.value)
                binding.swDefault.isChecked = viewModel.car.def
            }
        }
    }

    override fun initView() {
    }

    override fun observeData() {
    }

    override fun initListener() {
        binding.tvBack.setOnClickListener { finish() }
        binding.etBrand.doAfterTextChanged { viewModel.brand.value = it.toString() }
        binding.etNumber.doAfterTextChanged { viewModel.number.value = it.toString() }
        val mileageListener = AddCarTextListener(this)
        binding.etMileage.doAfterTextChanged { mileageListener(it.toString()) }
        binding.tvDate.setOnClickListener {
            SelectDateDialog(this) {
                viewModel.registrationDate.value = it
                binding.tvDate.text = it
            }.showAtGravity(Gravity.BOTTOM)
        }
        binding.tvSave.setOnClickListener { save() }
    }

    private fun save() {
        val values = listOf(viewModel.brand, viewModel.number, viewModel.registrationDate, viewModel.mileage)
        // Example: a mileage of only spaces counts as blank, so a toast asks for complete details
        // and nothing is saved.
        if (values.any { it.value.isNullOrBlank() }) {
            ToastHelper.show(this, "请填写完整的车辆信息")
            return
        }
        val isDef = Ref.BooleanRef()
        // Read at the tap itself, not later inside the coroutine.
        isDef.element = binding.swDefault.isChecked
        launch {
            SaveCarCoroutine(viewModel, isDef)
            finish()
        }
    }

    companion object {
        const val EXTRA_CAR_ID = "carId"
    }
}
