/*
 * Shows and edits the account profile: head image, nickname, sex and mobile number. After the view
 * exists, it attaches itself to the injected presenter, registers on the default EventBus and
 * calls the presenter's start. The View2 callbacks showAccountModel, showAccount, showLoading and
 * showSaving then refresh the screen. Image results arrive as EventBus events, and
 * REQUEST_HEAD_IMG and REQUEST_PREVIEW_IMG tell the picker result from the preview result. The
 * field mSex is shared by the sex dialog and the nickname dialog, and the getters expose mSex,
 * mHeadImgPath and the two text views' contents.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.selmenix.domain.Account;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.AccountInfoContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.PersonalInfoPresenter;
import com.selmenix.electriccars.util2.FrescoUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.FrescoImageLoader;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineInfoFrag extends BaseFragment implements View.OnClickListener, AccountInfoContract.View2{

    /**
     * Request codes sent with the image launches and compared against event.requestCode in the two
     * subscribers. Each subscriber ignores events that carry any other code.
     */
    private static final int REQUEST_HEAD_IMG = 10086;
    private static final int REQUEST_PREVIEW_IMG = 1008;

    /**
     * Injected in onCreate, so it is set before onViewCreated attaches this view to it.
     */
    @Inject
    PersonalInfoPresenter mPresenter;

    @BindView(R.id.headImg)
    SimpleDraweeView mHeadImg;
    @BindView(R.id.nicknameTv)
    TextView mNicknameTv;
    @BindView(R.id.nicknameLLayout)
    LinearLayout mNicknameLLayout;
    @BindView(R.id.sexTv)
    TextView mSexTv;
    @BindView(R.id.sexLLayout)
    LinearLayout mSexLLayout;
    @BindView(R.id.mobileTv)
    TextView mMobileTv;
    @BindView(R.id.mobileLLayout)
    LinearLayout mMobileLLayout;

    private ImagePicker mImagePicker;
    /**
     * Local path of the last picked head image. It is empty until imageEvent handles a
     * REQUEST_HEAD_IMG result, and getNickname returns it.
     */
    private String mHeadImgPath = "";
    //性别代码（01男 02女），修改昵称时也用来暂存新昵称
    private String mSex = "";
    /**
     * Edit field of the most recent nickname dialog. It is reassigned each time
     * showModifyNameDialog inflates a new layout, and onNameConfirm reads it.
     */
    EditText mNameEdit;


    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(AccountComponent.class).inject(this);
        initImagePicker();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching comes before initEvents, so the presenter already has this view when start is
        // called there.
        mPresenter.attachView(this);
        // Paired with the unregister in onDestroyView, so image events are handled only while the
        // view exists.
        EventBus.getDefault().register(this);
        initEvents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, by which point onDestroyView has already dropped the
        // EventBus subscription.
        mPresenter.showError();
    }

    private void initEvents(){
        mPresenter.start();
        // The head image starts with the picker listener. imageEvent and previewImageEvent later
        // swap it for a preview or picker listener, depending on the result.
        mHeadImg.setOnClickListener(this::openImagePicker);
        mSexLLayout.setOnClickListener(this);
        mNicknameLLayout.setOnClickListener(this);
    }

    /**
     * Multi mode is off, which matches imageEvent reading only index 0 of the returned list.
     */
    private void initImagePicker(){
        mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new FrescoImageLoader(activity.getApplicationContext()));   //设置图片加载器
        mImagePicker.setShowCamera(true);  //显示拍照按钮
        mImagePicker.setCrop(true);        //允许裁剪
        mImagePicker.setMultiMode(false);
        mImagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        mImagePicker.setOutPutX(200);//保存文件的宽度
        mImagePicker.setOutPutY(200);//保存文件的高度
    }

    /**
     * Launches the image grid with REQUEST_HEAD_IMG. imageEvent acts only on events that carry
     * this code.
     */
    void openImagePicker(View view) {
        Navigator.openImageGrid(activity, REQUEST_HEAD_IMG);
    }

    /**
     * Precondition: the list is non-null and non-empty, because index 0 is read before the request
     * code is checked. For REQUEST_HEAD_IMG it shows the file, rebinds the head image click to
     * preview this same list, stores the path for getNickname and then calls the presenter's
     * detach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageEvent(EventManager.myHeadImg<ArrayList<ImageItem>> event) {
        ArrayList<ImageItem> list = event.t;
        String path = list.get(0).path;
        switch (event.requestCode) {
            case REQUEST_HEAD_IMG:
                mHeadImg.setImageURI(FrescoUtils.fileUri(path));
                // The lambda captures list, so later preview clicks show the images from this
                // pick.
                mHeadImg.setOnClickListener(v -> onPreviewClick(list, v));
                mHeadImgPath = path;
                mPresenter.detach();//上传图片
                break;
            default:
                break;
        }
    }

    void onPreviewClick(ArrayList<ImageItem> list, View v){
        openImagePreview(list, REQUEST_PREVIEW_IMG);
    }

    /**
     * The path stays empty when the list is null or empty, or when its first path is empty. With
     * REQUEST_PREVIEW_IMG, an empty path restores the default head resource and makes a click
     * reopen the picker; otherwise the file at path is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void previewImageEvent(EventManager.headImgPreviewImg<ArrayList<ImageItem>> event) {
        ArrayList<ImageItem> list = event.t;
        String path = "";
        // The null check comes first, so size and get are never called on a null list.
        if (null != list && list.size() != 0 && !list.get(0).path.equals("")){
            path = list.get(0).path;
        }
        switch (event.requestCode) {
            case REQUEST_PREVIEW_IMG:
                if (path.equals("")){
                    mHeadImg.setImageURI(FrescoUtils.resourceUri(R.mipmap.head));
                    mHeadImg.setOnClickListener(this::onHeadImgClick);
                }else{
                    mHeadImg.setImageURI(FrescoUtils.fileUri(path));
                }
                break;
            default:
                break;
        }
    }

    void onHeadImgClick(View view) {
        Navigator.openImageGrid(activity, REQUEST_HEAD_IMG);
    }

    /**
     * Opens the preview with the list and position 0. It is started from the activity, so Android
     * delivers the result to the activity, not to this fragment.
     */
    private void openImagePreview(ArrayList<ImageItem> list, int requestCode){
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", list);
        intent.putExtra("selected_image_position", 0);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext3() {
        return activity;
    }



    @Override
    public void onStart2() {

    }
    @Override
    public void onFinish2() {

    }
    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        activity.dismissProgressDialog();
    }

    /**
     * Code 02 shows 女; any other value, including empty, shows 男.
     */
    @Override
    public void showLoading() {
        mSexTv.setText(mSex.equals("02") ? "女" : "男");
    }

    /**
     * After onNameConfirm, mSex holds the new nickname typed in the dialog, so this copies that
     * nickname into the nickname text.
     */
    @Override
    public void showSaving() {
        mNicknameTv.setText(mSex);
    }

    /**
     * Returns the sex text (女 or 男 once loaded), with empty text returned as an empty string.
     */
    @Override
    public String getEmail() {
        String nickname = mSexTv.getText().toString();
        nickname = TextUtils.isEmpty(nickname) ? "" : nickname;
        return nickname;
    }

    /**
     * Returns the nickname text, with empty text returned as an empty string.
     */
    @Override
    public String getAddress() {
        String nickname = mNicknameTv.getText().toString();
        nickname = TextUtils.isEmpty(nickname) ? "" : nickname;
        return nickname;
    }

    /**
     * mSex is either a sex code from the profile or the dialog, or the pending nickname stored by
     * onNameConfirm.
     */
    @Override
    public String getPhone() {
        return mSex;
    }

    /**
     * Returns the local head image path, which is empty before any pick.
     */
    @Override
    public String getNickname() {
        return mHeadImgPath;
    }

    /**
     * Caches the returned image URL under the headImg preference and posts refreshHeadImage, so
     * other subscribers can show the same URL.
     */
    @Override
    public void showAccount(Account account) {
        showMessage(getString(R.string.success_upload));
        activity.putPrefString("headImg", account.getImageUrl());
        EventBus.getDefault().post(new EventManager.refreshHeadImage(account.getImageUrl()));
    }

    /**
     * The mobile number comes from the mobile preference, not from the model. mSex takes the
     * model's sex code, so later edits start from it. getSex must be non-null because equals is
     * called on it.
     */
    @Override
    public void showAccountModel(AccountModel accountModel) {
        mNicknameTv.setText(accountModel.getCustNickname());
        mMobileTv.setText(activity.getPrefString("mobile"));
        mSex = accountModel.getSex();
        mSexTv.setText(accountModel.getSex().equals("02") ? "女" : "男");
        activity.putPrefString("headImg",accountModel.getImageUrl());

        //刷新头像
        Uri uri = Uri.parse(accountModel.getImageUrl());
        // Evicting the URL from the memory and disk caches before setImageURI makes Fresco fetch
        // it again. A new picture stored under the same URL is then shown instead of the cached
        // one.
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
        imagePipeline.evictFromCache(uri);
        mHeadImg.setImageURI(uri);
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_info;
    }

    /**
     * Handles only the sex and nickname rows. The head image has its own listener from initEvents.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sexLLayout:
                showSexDialog();
                break;
            case R.id.nicknameLLayout:
                showModifyNameDialog();
                break;
        }
    }

    /**
     * Inflates a fresh layout with a null parent each time and keeps its edit field in mNameEdit
     * for onNameConfirm.
     */
    private void showModifyNameDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_modify_name, null);
        mNameEdit = (EditText) view.findViewById(R.id.licenseNoET);

        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.modify_name))
                .setView(view)
                .setPositiveButton(R.string.comfarm, this::onNameConfirm)
                .setNegativeButton("取消", MineInfoFrag::onNameCancel)
                .show();
    }

    /**
     * Empty input only dismisses the dialog. Otherwise the text goes into mSex, where getPhone and
     * showSaving read it, and the presenter's saveInfo is called.
     */
    void onNameConfirm(DialogInterface dialog, int which) {
        if (TextUtils.isEmpty(mNameEdit.getText().toString())){
            dialog.dismiss();
        }else{
            mSex = mNameEdit.getText().toString();
            mPresenter.saveInfo();
        }
    }

    /**
     * Static because it uses no instance state.
     */
    static void onNameCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Preselects female only when the current text is exactly 女. Any other text, including empty
     * before the profile loads, preselects male.
     */
    private void showSexDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_modify_sex, null);
        RadioGroup rg_modifySex_group = (RadioGroup) view.findViewById(R.id.rg_modifySex_group);
        RadioButton rb_modifySex_male = (RadioButton) view.findViewById(R.id.rb_modifySex_male);
        RadioButton rb_modifySex_female = (RadioButton) view.findViewById(R.id.rb_modifySex_female);

        String sex = mSexTv.getText().toString();

        if ("女".equals(sex)){
            rb_modifySex_female.setChecked(true);
        }else{
            rb_modifySex_male.setChecked(true);
        }

        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.modify_sex))
                .setView(view)
                .setPositiveButton(R.string.comfarm, (dialog, which) -> onSexConfirm(rg_modifySex_group, dialog, which))
                .setNegativeButton("取消", MineInfoFrag::onSexCancel)
                .show();

    }

    /**
     * The male button gives 01 and anything else gives 02, so a group with nothing checked stores
     * 02. The code is then available through getPhone and showLoading when the presenter's
     * loadInfo runs.
     */
    void onSexConfirm(RadioGroup rg_modifySex_group, DialogInterface dialog, int which) {
        if (rg_modifySex_group.getCheckedRadioButtonId() == R.id.rb_modifySex_male){
            mSex = "01";
        }else{
            mSex = "02";
        }
        dialog.dismiss();
        mPresenter.loadInfo();
    }

    static void onSexCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
