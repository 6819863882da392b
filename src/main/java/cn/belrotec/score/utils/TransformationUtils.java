/*
 * A Glide bitmap target that shows each loaded bitmap and then resizes the ImageView's layout
 * params to the bitmap's own size, scaling it down to screen width when the bitmap is wider.
 */
package cn.belrotec.score.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null) {
            //显示到ImageView上
            view.setImageBitmap(resource);
            //适配宽高
            int imageWidth = resource.getWidth();
            int imageHeight = resource.getHeight();
            int viewWidth = ScreenUtils.getScreenWidth(target.getContext());

            // Only wider images are shrunk, and narrower ones keep their size. For example, a
            // 1440x900 bitmap on a 1080-wide screen gets height 1080*900/1440 = 675 and width
            // 1080. Multiplying before dividing keeps the integer division from truncating the
            // ratio.
            if(imageWidth>viewWidth){
                imageHeight = viewWidth*imageHeight/imageWidth;
                imageWidth = viewWidth;
            }
            // Assumes the ImageView already has layout params; a view without them would throw
            // here.
            ViewGroup.LayoutParams params = target.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            target.setLayoutParams(params);
        }
    }


}
