/*
 * Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (BGAQRCode-Android's ZBar scanner view, native code, not
 * served): the camera view of QRCodeView; a plain stand-in with no decoder.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
