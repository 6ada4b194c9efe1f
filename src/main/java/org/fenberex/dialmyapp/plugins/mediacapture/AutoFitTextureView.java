/*
 * Keeps a TextureView at a stored width-to-height ratio during measurement, so the shown image is
 * not stretched. setAspectRatio stores the ratio and asks for a new layout. That layout runs
 * onMeasure, which shrinks one side of the space offered by the parent to fit the ratio. While
 * either ratio term is zero, it uses the full offered size.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

// 按设定的宽高比测量尺寸, 避免 texture view 显示出来的图像变形
public class AutoFitTextureView extends TextureView {
    /**
     * Both terms start at zero, and a zero in either one turns ratio fitting off in onMeasure.
     */
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 设置期望高宽比, 如果 width 和 height 参数是真实的宽高就会自动设置好 ratio, 也可用来直接
    // 设置 ratio
    public void setAspectRatio(int width, int height) {
        // Zero is accepted, and it switches fitting off instead of failing.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        // This makes onMeasure run again with the new ratio.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 实际测量得到的 view 宽高
        int view_width = MeasureSpec.getSize(widthMeasureSpec);
        int view_height = MeasureSpec.getSize(heightMeasureSpec);

        // 设置实际显示出来的宽高
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(view_width, view_height);
        } else {
            // For example, with ratio 4:3 and 1080x1920 offered, 1920*4/3 = 2560 exceeds 1080, so
            // the height becomes 1080*3/4 = 810. Integer division truncates, so a side can come
            // out a pixel short.
            if (view_width < view_height * ratioWidth / ratioHeight) {
                // 外界限制了 view 的宽, 按宽度计算高度
                setMeasuredDimension(view_width, view_width * ratioHeight / ratioWidth);
            } else {
                // 外界限制了 view 的高, 按高度计算宽度
                setMeasuredDimension(view_height * ratioWidth / ratioHeight, view_height);
            }
        }
    }
}
