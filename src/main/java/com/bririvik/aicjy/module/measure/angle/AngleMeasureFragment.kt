/*
 * Builds the angle meter screen: a top bar with a guide button that opens a tips dialog, a camera
 * preview bound to the preview view, and a pointer view whose angle feeds the view model's text.
 * Setup runs in onActivityCreated, after the base class's own setup.
 */
package com.bririvik.aicjy.module.measure.angle

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bririvik.aicjy.common.CameraPreviewBinder
import com.bririvik.aicjy.databinding.FragmentAngleMeasureBinding
import com.bririvik.aicjy.module.base.MYBaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class AngleMeasureFragment :
    MYBaseFragment<FragmentAngleMeasureBinding, AngleMeasureViewModel>() {

    override val viewModel: AngleMeasureViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout reads viewModel and page, and lifecycleOwner lets it follow angleText as it
        // changes.
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        //添加topBar的文字，并添加样式
        topBar?.run {

            setTitle("角度仪")
            val okTextView = TextView(requireContext())
            okTextView.text = "操作指南"
            okTextView.setTextColor(Color.parseColor("#0584FF"))
            okTextView.textSize = 16f
            // Padding is 5 dp at the top and bottom and doubled to 10 dp at the sides.
            val padding = QMUIDisplayHelper.dp2px(requireContext(), 5)
            okTextView.setPadding(padding * 2, padding, padding * 2, padding)
            okTextView.setOnClickListener(TipsClickListener(this@AngleMeasureFragment))
            addRightView(okTextView, View.generateViewId())
            // The cast expects RelativeLayout.LayoutParams after the addRightView call above and throws
            // ClassCastException otherwise, so it must stay after that call.
            val rightViewLp = (okTextView.layoutParams) as RelativeLayout.LayoutParams
            // Centres the guide text vertically and sets a 10 dp right margin while keeping the
            // other margins. The params are then set back on the view so the changes apply.
            rightViewLp.addRule(RelativeLayout.CENTER_VERTICAL)
            rightViewLp.setMargins(
                rightViewLp.leftMargin,
                rightViewLp.topMargin,
                QMUIDisplayHelper.dp2px(requireContext(), 10),
                rightViewLp.bottomMargin
            )
            okTextView.layoutParams = rightViewLp
        }

        CameraPreviewBinder.bind(
            fragment = this,
            previewSurfaceProvider = mViewBinding.previewView.surfaceProvider
        )

        mViewBinding.angleMeasurePointer.setAngleChangeListener {
            // Rounds the angle up before showing it, so 44.2 shows as 45 and -3.7 as -3.
            viewModel.angleText.value = kotlin.math.ceil(it).toInt().toString()
        }


    }
}
