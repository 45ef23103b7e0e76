/*
 * Shows the car list from CarSettingViewModel in a RecyclerView and reloads it through
 * CarSettingLoader each time the screen starts. In this screen, observing carList is the only path
 * into the adapter, so reloads and the clear action both appear through that observer. Tapping a
 * row opens AddCarActivity with that car's id, and the add button opens it with no id.
 */
package com.velnerel.ssdh.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.ssdh.database.table.Car
import com.velnerel.ssdh.databinding.ActivityCarSettingBinding
import com.velnerel.ssdh.ui.adapter.CarAdapter
import com.velnerel.ssdh.ui.base.BaseActivity
import com.velnerel.ssdh.ui.dialog.MessageDialog
import com.velnerel.ssdh.viewmodel.CarSettingCoroutine
import com.velnerel.ssdh.viewmodel.CarSettingViewModel
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saved cars, newest first: add opens AddCarActivity, a tap edits that car, clear empties the
 * list once confirmed.
 */
class CarSettingActivity : BaseActivity<ActivityCarSettingBinding, CarSettingViewModel>() {

    private val carSettingViewModel: CarSettingViewModel by viewModel()

    private val carAdapter = CarAdapter()

    override fun createViewModel(): BaseViewModel = carSettingViewModel

    override fun initArgs() {
    }

    override fun initView() {
        binding.rvCar.layoutManager = LinearLayoutManager(this)
        binding.rvCar.adapter = carAdapter
    }

    override fun initData() {
    }

    override fun observeData() {
        viewModel.carList.observe(this) { carAdapter.setList(it) }
    }

    override fun initListener() {
        binding.tvBack.setOnClickListener { finish() }
        // No extra is put, so AddCarActivity sees its missing-id value and adds a new car.
        binding.tvAdd.setOnClickListener { startActivity(Intent(this, AddCarActivity::class.java)) }
        binding.tvClear.setOnClickListener { confirmClear() }
        // The adapter's own item clicks are not wired by BaseRecyclerViewAdapter, so rows get them here.
        binding.rvCar.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Set each time a row attaches, so recycled views get the listener too; the
                // adapter position is read when the row is clicked, not when it attaches.
                view.setOnClickListener {
                    // The adapter position indexes carAdapter.data, so list order and adapter
                    // positions must match; the car's id is sent as EXTRA_CAR_ID so that car is
                    // edited.
                    val car = carAdapter.data[binding.rvCar.getChildAdapterPosition(view)] as Car
                    startActivity(Intent(this@CarSettingActivity, AddCarActivity::class.java).putExtra(AddCarActivity.EXTRA_CAR_ID, car.id))
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    /** Loads the list on opening and again on coming back from AddCarActivity. */
    override fun onStart() {
        super.onStart()
        CarSettingLoader(this).invoke()
    }

    /** MessageDialog's action button is its negative one (onCancel). */
    private fun confirmClear() {
        MessageDialog(this).apply {
            titleBinder = TitleTextSetter.instance
            contentBinder = ClearCarConfirmTextSetter.instance
            onCancel = {
                launch {
                    // The list is reloaded only after CarSettingCoroutine returns, so the reload
                    // reflects what it did.
                    CarSettingCoroutine(viewModel)
                    CarSettingLoader(this@CarSettingActivity).invoke()
                }
            }
        }.showAtGravity(Gravity.CENTER)
    }
}
