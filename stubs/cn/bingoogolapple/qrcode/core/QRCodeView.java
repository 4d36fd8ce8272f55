// Stand-in for bingoogolapple's QRCodeView, which no registry serves. There is no camera here: the
// view shows a dark preview area with the scan frame and a hint. What it "sees" comes from a
// setting, the system property "qrcode.text": while spotting, a value of that setting that this
// view has not reported yet is decoded once, as if read from a QR code, and passed to
// Delegate.onScanQRCodeSuccess on the main looper. With no setting nothing is ever decoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class QRCodeView extends FrameLayout {
    public static final String TEXT_PROPERTY = "qrcode.text";

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView scanRect;
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    private String lastReported;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        scanRect = new TextView(context);
        scanRect.setText("将二维码放入框内，即可自动扫描");
        scanRect.setTextColor(Color.WHITE);
        scanRect.setGravity(Gravity.CENTER);
        scanRect.setBackgroundColor(Color.argb(0x40, 0xFF, 0xFF, 0xFF));
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        addView(scanRect, new LayoutParams(size, size, Gravity.CENTER));
        scanRect.setVisibility(GONE);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        stopSpot();
        scanRect.setVisibility(GONE);
        cameraOn = false;
    }

    public void showScanRect() {
        scanRect.setVisibility(VISIBLE);
    }

    /** Starts the camera if needed and starts decoding. */
    public void startSpot() {
        startCamera();
        spotting = true;
        mainHandler.post(this::decodeSetting);
    }

    public void stopSpot() {
        spotting = false;
    }

    /** There is no flashlight to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void decodeSetting() {
        if (!spotting || !cameraOn || delegate == null) {
            return;
        }
        String text = System.getProperty(TEXT_PROPERTY);
        if (text == null || text.isEmpty() || text.equals(lastReported)) {
            return;
        }
        lastReported = text;
        delegate.onScanQRCodeSuccess(text);
    }
}
