/*
 * A horizontal row of evenly spaced icons that light up one after another, each animating its
 * alpha from a faint default to fully opaque. The icons are built on first attach. start() then
 * chains per-icon animators, and each animator's end callback starts the next icon. The chain
 * halts after the icon before suspendItemIndex, while suspended, or once the lifecycle stops.
 * continueLoading removes the halt point and resumes after the last icon that began. Reaching the
 * last icon, or calling loadingFinish, fires onLoadingFinish.
 */
package com.velnerel.ssdh.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velnerel.ssdh.R

class AlphaLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     * Animator of the icon that most recently started; its running state decides whether start and
     * continue may launch a new one.
     */
    private var currentAnimator: ObjectAnimator? = null
    /**
     * The chain only advances while this is true; onStop clears it.
     */
    private var isResume = false
    private var itemCount = 10
    /**
     * Resting alpha as a percentage, divided by 100 before use, so 30 gives 0.3.
     */
    private var defAlpha = 30
    private var isSuspend = false
    /**
     * The chain stops after the icon at index suspendItemIndex - 1. With the default 8, icons 0 to
     * 7 light up and the chain waits for continueLoading.
     */
    private var suspendItemIndex = 8
    /**
     * Duration of each icon's animation in milliseconds.
     */
    private var itemAnimatorDuration = 500
    private var itemImgRes = R.drawable.ic_triangle
    private var itemSize = context.dp2px(16)
    private val itemViewList = mutableListOf<ImageView>()
    /**
     * Index of the icon whose animation last started; -1 means no chain has run yet.
     */
    private var animatorItemIndex = -1
    var onLoadingFinish: () -> Unit = {}

    /**
     * Attribute values override the defaults above only when the view is inflated with attributes.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlphaLoadingView)
            itemCount = typedArray.getInt(R.styleable.AlphaLoadingView_alv_item_count, itemCount)
            defAlpha = typedArray.getInt(R.styleable.AlphaLoadingView_alv_def_alpha, defAlpha)
            suspendItemIndex =
                typedArray.getInt(R.styleable.AlphaLoadingView_alv_suspend_item_index, suspendItemIndex)
            itemAnimatorDuration = typedArray.getInt(
                R.styleable.AlphaLoadingView_alv_item_animator_duration,
                itemAnimatorDuration
            )
            itemImgRes =
                typedArray.getResourceId(R.styleable.AlphaLoadingView_alv_item_img_res, itemImgRes)
            itemSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.AlphaLoadingView_alv_item_size,
                    itemSize
                )
            typedArray.recycle()
        }
    }

    private fun addItemView() {
        // A weight-1 spacer comes before each icon and another after the last. With 10 items that
        // makes 11 spacers sharing the leftover width, so the icons sit evenly spaced.
        for (i in 0..<itemCount) {
            View(context).apply {
                layoutParams =
                    LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                addView(this)
            }

            ImageView(context).apply {
                layoutParams = LayoutParams(itemSize, itemSize)
                setImageResource(itemImgRes)
                alpha = defAlpha.toFloat() / 100
                addView(this)
                itemViewList.add(this)
            }

            if (i == itemCount - 1) {
                View(context).apply {
                    layoutParams =
                        LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    addView(this)
                }
            }
        }
    }

    private fun createAnimator(view: View) = ObjectAnimator.ofFloat(
        view,
        View.ALPHA,
        defAlpha.toFloat() / 100, 1f
    )
        .apply {
            duration = itemAnimatorDuration.toLong()
        }

    /**
     * Rounds density-scaled dp to the nearest pixel: at density 2.0, 16 dp gives (32 +
     * 0.5).toInt() = 32.
     */
    private fun Context.dp2px(dpValue: Int) =
        (this.resources.displayMetrics.density * dpValue + 0.5f).toInt()

    /**
     * False at the last icon, at the suspend point, while suspended, or while the lifecycle is
     * stopped.
     */
    private fun shouldContinueNextAnimation(index: Int) =
        if (index == itemViewList.size - 1) {
            false
        } else if (index == suspendItemIndex - 1) {
            false
        } else {
            if (isResume) {
                !isSuspend
            } else {
                false
            }
        }

    /**
     * Each animator's end callback decides whether to start the next icon, so only one icon
     * animates at a time.
     */
    private fun startAnimator(index: Int) {
        createAnimator(itemViewList[index]).let { objectAnimator ->
            currentAnimator = objectAnimator
            objectAnimator.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Recorded on start rather than on end, so continueLoading resumes after
                        // the icon that last began.
                        animatorItemIndex = index
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (shouldContinueNextAnimation(index)) {
                            startAnimator(index + 1)
                        } else {
                            // Only a natural run to the last icon fires the finish callback; a
                            // halt elsewhere fires nothing.
                            if (index == itemViewList.size - 1) {
                                onLoadingFinish.invoke()
                            }
                        }
                    }
                }
            )
            currentAnimator?.start()
        }
    }

    /**
     * 开始加载
     */
    private fun startLoading() {
        // Runs once: after any icon has started, the index is no longer -1, so later calls do
        // nothing.
        if (animatorItemIndex == -1) {
            if (currentAnimator?.isRunning != true) {
                startAnimator(0)
            }
        }
    }

    /**
     * 继续加载
     */
    fun continueLoading() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }
        isSuspend = false
        // Moving the suspend point to the list size removes it, so the chain can run to the last
        // icon.
        suspendItemIndex = itemViewList.size
        // If an animator is still running, its end callback now continues the chain. With no
        // animator yet, isRunning is null and nothing starts here.
        if (currentAnimator?.isRunning == false) {
            if (animatorItemIndex < itemViewList.size - 1) {
                startAnimator(animatorItemIndex + 1)
            }
        }
    }

    /**
     * 暂停加载
     */
    fun suspendLoading() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }
        // Only sets a flag: the running icon finishes, and then the chain stops.
        isSuspend = true
    }

    /**
     * 加载完成
     */
    fun loadingFinish() {
        if (animatorItemIndex == itemViewList.size - 1) {
            return
        }
        isSuspend = true
        // Every icon is shown fully opaque at once, without animating.
        itemViewList.forEach {
            it.alpha = 1f
        }
        onLoadingFinish.invoke()
        // Marking the last index makes later continue, suspend and finish calls return early.
        // isSuspend stops any still-running animator from starting the next icon.
        animatorItemIndex = itemViewList.size - 1
        isSuspend = true
    }

    /**
     * Registering the view lets onResume and onStop toggle isResume.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * Call this only after the view is attached, because the icons are created in
     * onAttachedToWindow and the chain starts at index 0.
     */
    fun start() {
        startLoading()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching counts as resumed, so the chain can run even without a lifecycle.
        isResume = true
        // The row is built once; attaching again keeps it.
        if (itemViewList.isEmpty()) addItemView()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
    }

    /**
     * Stopping only blocks the next icon from starting. onResume sets the flag back but does not
     * restart the chain; continueLoading does.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isResume = false
    }
}
