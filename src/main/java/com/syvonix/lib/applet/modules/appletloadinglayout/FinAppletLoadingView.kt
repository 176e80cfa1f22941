/*
 * Draws a loading indicator: a light rounded-rectangle track with a dot bitmap that circles it
 * once every 1.2 seconds, turned to face its direction of travel. The track path is built and
 * measured once in init. The animator writes a 0..1 progress value and invalidates the view, and
 * onDraw turns that progress into a distance along the path to get the dot's position and tangent.
 * The animator starts in init, is cancelled on detach and restarted on attach. onMeasure reports
 * 84dp unless the parent fixes or caps the size.
 */
package com.syvonix.lib.applet.modules.appletloadinglayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.foundation.display.DisplayUtils
import kotlin.math.atan2

internal class FinAppletLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(
    context, attrs, defStyle
) {
    private val strokePaint: Paint
    private val path: Path

    private val viewWidth: Int
    private val viewHeight: Int

    private val pathMeasure: PathMeasure
    /**
     * Cached so onDraw only has to multiply by progress. At density 1, each straight side is 84 -
     * 20 - 1 - 14 = 49 px, plus four curved corners.
     */
    private val pathLength: Float
    /**
     * The fraction of the lap completed, written by the animator and read in onDraw.
     */
    private var progress = 0f
    private val animator: ValueAnimator

    /**
     * position and tangent are reused on every frame as output arrays for getPosTan, so drawing
     * allocates nothing.
     */
    private val position: FloatArray
    private val tangent: FloatArray
    private val dotBitmap: Bitmap

    init {
        val strokeWidth: Float = DisplayUtils.dp(context, 1f).toFloat()
        val radius: Int = DisplayUtils.dp(context, 7f)
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            color = ContextCompat.getColor(context, R.color.color_ebeced)
        }
        viewWidth = DisplayUtils.dp(context, 84f)
        viewHeight = DisplayUtils.dp(context, 84f)
        val padding = DisplayUtils.dp(context, 10f)
        // Insetting by half the stroke keeps the stroke's outer edge on the padding line instead
        // of beyond it.
        val halfStroke = strokeWidth / 2
        // 简化的圆角矩形路径
        path = Path().apply {
            // 从左上角开始
            moveTo(0 + padding + halfStroke + radius, 0 + padding + halfStroke)
            // 上边
            lineTo(viewWidth - padding - halfStroke - radius, 0 + padding + halfStroke)
            // 右上角圆角
            quadTo(
                viewWidth - padding.toFloat(),
                0 + padding.toFloat(),
                viewWidth - padding - halfStroke,
                0 + padding + halfStroke + radius
            )
            // 右边
            lineTo(viewWidth - padding - halfStroke, viewHeight - padding - halfStroke - radius)
            // 右下角圆角
            quadTo(
                viewWidth - padding - halfStroke, viewHeight - padding - halfStroke,
                viewWidth - padding - halfStroke - radius, viewHeight - padding - halfStroke
            )
            // 下边
            lineTo(0 + padding + halfStroke + radius, viewHeight - padding - halfStroke)
            // 左下角圆角
            quadTo(
                0 + padding + halfStroke, viewHeight - padding - halfStroke,
                0 + padding + halfStroke, viewHeight - padding - halfStroke - radius
            )
            // 左边
            lineTo(0 + padding + halfStroke, 0 + padding + halfStroke + radius)
            // 左上角圆角
            quadTo(
                0 + padding + halfStroke, 0 + padding + halfStroke,
                0 + padding + halfStroke + radius, 0 + padding + halfStroke
            )
        }

        // 使用 PathMeasure 测量路径长度
        pathMeasure = PathMeasure().apply {
            // The path's last corner ends at its starting point, so the measured length already
            // covers the full loop without forced closing.
            setPath(path, false)
        }
        this.pathLength = pathMeasure.length
        // The animation starts at construction and repeats while the view is attached. Progress 1
        // lands on the same point as 0, so there is no jump on repeat.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { valueAnimator1: ValueAnimator ->
                progress = valueAnimator1.animatedValue as Float
                invalidate()
            }
            // One lap of the track takes 1200 ms.
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        position = FloatArray(2)
        tangent = FloatArray(2)
        dotBitmap = BitmapFactory.decodeResource(
            getResources(),
            R.drawable.fin_applet_ic_applet_loading_dot
        )
    }

    /**
     * EXACTLY uses the parent's size. AT_MOST uses 84dp capped to the parent, so a 60dp limit
     * gives 60dp. UNSPECIFIED uses 84dp. The path keeps its 84dp coordinates whatever size is
     * measured.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        var width: Int
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val expectWidth = this.viewWidth
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize
        } else {
            width = expectWidth
            if (widthMode == MeasureSpec.AT_MOST && expectWidth > widthSpecSize) {
                width = widthSpecSize
            }
        }
        return width
    }

    /**
     * Follows the same rules as measureWidth, applied to height.
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        var height: Int
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val expectHeight = this.viewHeight
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize
        } else {
            height = expectHeight
            if (heightMode == MeasureSpec.AT_MOST && expectHeight > heightSpecSize) {
                height = heightSpecSize
            }
        }
        return height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 保存画布状态
        canvas.save()

        canvas.translate(0f, 0f)

        // 画轨道
        canvas.drawPath(path, strokePaint)

        // Distance is a fraction of the loop length, so progress 0.5 puts the dot halfway around,
        // starting from the top-left.
        pathMeasure.getPosTan(pathLength * progress, position, tangent)

        // 计算方向角度（0度是向右水平）
        val degrees =
            (atan2(tangent[1].toDouble(), tangent[0].toDouble()) * 180.0 / Math.PI).toFloat()

        // 应用旋转变换
        canvas.rotate(degrees, position[0], position[1])

        // Subtracting half the bitmap size centres the dot on the track point, so the rotation
        // pivots about the dot's centre. Along the right edge the tangent is (0, 1), which gives
        // 90°.
        val centerX: Float = (position[0].toFloat()) - (dotBitmap.getWidth() / 2)
        val centerY: Float = (position[1].toFloat()) - (dotBitmap.getHeight() / 2)
        canvas.drawBitmap(dotBitmap, centerX, centerY, strokePaint)

        // 恢复画布状态
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already started the animator, so this check avoids restarting it from zero on
        // the first attach. After a detach has cancelled it, isStarted is false and it starts
        // again.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the update listener from invalidating a view that is no longer
        // attached.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    companion object
}
