/*
 * Share screen with one button. After the view is created it builds one image with a smaller
 * thumbnail, and each tap on the button opens a share panel for that image. The panel offers four
 * targets and reports back through shareListener, whose callbacks turn success, failure and
 * cancellation into messages on the hosting activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.util2.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAppFrag extends BaseFragment {

    @BindView(R.id.bt_share)
    Button mBtShare;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_app;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupShareImage();
    }

    private void setupShareImage() {
        // One UMImage is built per view and captured by the click lambda, so every tap shares the
        // same object.
        UMImage image = new UMImage(activity, R.mipmap.scancode);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        UMImage thumb = new UMImage(activity, R.mipmap.scancode_mini);
        image.setThumb(thumb);

        mBtShare.setOnClickListener(v -> onShareClick(image, v));
    }

    final void onShareClick(UMImage image, View v) {
        // The target chosen in the panel decides where the image goes, and the outcome arrives on
        // shareListener.
        new ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Initialised along with the fragment, so it is already set when the first click builds a
     * ShareAction. onStart does nothing, and each of the other three callbacks shows one message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showMessage("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showMessage("分享失败");
            // The throwable is checked for null before its message is logged.
            if (t != null) {
                Logger.d("test==" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showMessage("取消分享");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showMessage(String message) {
        activity.showMessage(message);
    }
}
