/*
 * Lets the user enter an ID number, a name and two expiry dates and pick four certificate photos,
 * then submit them through the injected presenter. Tapping an image slot opens an image grid with
 * that slot's request code. The picked result comes back as an EventBus event, and its request
 * code selects which path field and view to update. A second event handles what is left after the
 * preview screen; an emptied list resets the slot. showAccount fills the form from the account
 * and, depending on the status code, locks fields and turns submit into a close action, while the
 * View2 getters hand the paths, inputs and date texts back out.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.selmenix.domain.Account;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.AccountEditContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.CertificatesPresenter;
import com.selmenix.electriccars.util2.FrescoUtils;
import com.selmenix.electriccars.view.widget.BottomSheetDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.FrescoImageLoader;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CertificatesFrag extends BaseFragment implements AccountEditContract.View2, OnDateSetListener {
    @Inject
    CertificatesPresenter presenter;
    @BindView(R.id.IDEdit)
    EditText mIDEdit;
    @BindView(R.id.nameEdit)
    EditText mNameEdit;
    @BindView(R.id.ID1Img)
    SimpleDraweeView mID1Img;
    @BindView(R.id.ID2Img)
    SimpleDraweeView mID2Img;
    @BindView(R.id.carID1Img)
    SimpleDraweeView mCarID1Img;
    @BindView(R.id.carID2Img)
    SimpleDraweeView mCarID2Img;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;
    @BindView(R.id.tv_approveReason)
    TextView mTvApproveReason;
    @BindView(R.id.ll_certificates_reason)
    LinearLayout mLlCertificatesReason;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.photoTv)
    TextView mPhoneTv;
    @BindView(R.id.noTimeTv)
    TextView mNoTimeTv;
    @BindView(R.id.carTimeTv)
    TextView mCarTimeTv;


    /**
     * Request codes for the four image-grid picks. imageEvent switches on them to choose which
     * slot the picked image fills, so each must stay distinct from the others and from the preview
     * codes.
     */
    private static final int ID1_PICK_REQUEST = 101;
    private static final int ID2_PICK_REQUEST = 102;
    private static final int CAR_ID1_PICK_REQUEST = 103;
    private static final int CAR_ID2_PICK_REQUEST = 104;
    private static final int CAMERA_REQUEST = 10086;
    /**
     * Request codes passed to ImagePreviewDelActivity. previewImageEvent matches on them to know
     * which slot the preview result belongs to.
     */
    public static final int PREVIEW_ID1_REQUEST = 10101;
    public static final int PREVIEW_ID2_REQUEST = 10102;
    public static final int PREVIEW_CAR_ID1_REQUEST = 10103;
    public static final int PREVIEW_CAR_ID2_REQUEST = 10104;

    private ImagePicker imagePicker;

    private BottomSheetDialog photoDialog;

    private TextView photographTv;
    private TextView albumsTv;
    private TextView cancelTv;

    /**
     * Local file path or server URL of each image, in slot order ID front, ID back, car front, car
     * back. The empty string marks an unset slot: onSubmitClick tests for it on the two ID images,
     * and previewImageEvent restores it when an image is deleted.
     */
    public String idFrontPath = "";
    public String idBackPath = "";
    public String carIdFrontPath = "";
    public String carIdBackPath = "";

    public int pendingRequestCode = -1;

    private TimePickerDialog datePickerDialog;
    /**
     * Status code of the type "01" certificate, set by showAccount. It stays null until an account
     * is shown; then every status comparison is false, so picking stays allowed and submit goes
     * through the image check.
     */
    private String certStatus;
    /**
     * Chooses which date view onDateSet writes to; the click handler that opened the shared date
     * picker sets it.
     */
    private boolean pickingCarTime;

    /**
     * Formats picked dates as a four-digit year, a two-digit month and a two-digit day joined by
     * hyphens.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certificates;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated calls attachView on the presenter.
        getComponent(AccountComponent.class).inject(this);
        initImagePicker();
    }

    /**
     * Sets up the shared ImagePicker singleton for single-image selection with a camera entry and
     * a rectangular crop. The focus box and the output size are both 748 by 560 pixels.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new FrescoImageLoader(activity.getApplicationContext()));
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(748);
        imagePicker.setFocusHeight(560);
        imagePicker.setOutPutX(748);
        imagePicker.setOutPutY(560);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Builds the bottom-sheet dialog from dialog_image and makes the sheet container's background
     * transparent, so only the inflated layout's own background shows.
     */
    @Override
    protected void initView() {
        photoDialog = new BottomSheetDialog(activity);

        final FrameLayout holderView = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_image, null);
        photoDialog.setContentView(holderView);
        photoDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        photographTv = (TextView) holderView.findViewById(R.id.PhotographTv);
        albumsTv = (TextView) holderView.findViewById(R.id.albumsTv);
        cancelTv = (TextView) holderView.findViewById(R.id.cancelTv);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching the view and registering with EventBus here means picker events are delivered
        // only while the bound views exist, since both event handlers write straight into them.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        // The date picker and click listeners are built each time the view is created.
        initPickersAndListeners();
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register call in onViewCreated. EventBus throws if the same
        // subscriber registers twice, so the two calls must stay balanced when the view is
        // re-created.
        super.onDestroyView();
        presenter.showError();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Status "03" closes the screen before the image check, so that form closes whether or not
     * images are set. "02" closes only once both ID images are present; with either missing it
     * shows the error toast like any other status. Every other status with both ID paths set asks
     * for confirmation before saving.
     */
    void onSubmitClick(final View v) {
        if ("03".equals(certStatus)) {
            ActivityStack.getInstance().finishTop();
            return;
        }
        if (idFrontPath.equals("") || idBackPath.equals("")) {
            showToast(getString(R.string.error_certificate_img));
            return;
        }
        if ("02".equals(certStatus) || "03".equals(certStatus)) {
            ActivityStack.getInstance().finishTop();
            return;
        }
        showSubmitConfirmDialog();
    }

    private void showSubmitConfirmDialog() {
        // The positive button calls presenter.save. The negative button only dismisses the dialog
        // and leaves the form unchanged.
        new AlertDialog.Builder(activity).setTitle(getString(R.string.dialog)).setMessage(R.string.checkUpload).setPositiveButton
                (R.string.ok, this::onConfirmSubmit).setNegativeButton(R.string.cancel, CertificatesFrag::dismissDialog).show();
    }

    void onConfirmSubmit(DialogInterface dialog, int which) {
        presenter.save();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Picking is blocked only when the status is "03"; any other status, including null, opens the
     * image grid with this slot's request code. The three handlers below follow the same rule for
     * their own slots.
     */
    void onIdFrontImgClick(final View v) {
        if (!TextUtils.equals("03", certStatus)) {
            Navigator.openImageGrid(activity, ID1_PICK_REQUEST);
        }
    }

    void onIdBackImgClick(final View v) {
        if (!TextUtils.equals("03", certStatus)) {
            Navigator.openImageGrid(activity, ID2_PICK_REQUEST);
        }
    }

    void onCarIdFrontImgClick(final View v) {
        if (!TextUtils.equals("03", certStatus)) {
            Navigator.openImageGrid(activity, CAR_ID1_PICK_REQUEST);
        }
    }

    void onCarIdBackImgClick(final View v) {
        if (!TextUtils.equals("03", certStatus)) {
            Navigator.openImageGrid(activity, CAR_ID2_PICK_REQUEST);
        }
    }

    void onServiceTelClick(final View v) {
        // The number passed to the dialer is the activity's string value under the key serviceTel.
        Navigator.dialNumber(activity, activity.getStringValue("serviceTel"));
    }

    /**
     * Runs on the main thread with the picker's result. Only the first image is used, which
     * matches the single-select mode set in initImagePicker. Request codes other than the four
     * pick codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageEvent(EventManager.certificatesImg<ArrayList<ImageItem>> imgs) {

        ArrayList<ImageItem> images = imgs.t;

        String imagePath = images.get(0).path;
        switch (imgs.requestCode) {
            case ID1_PICK_REQUEST:
                this.idFrontPath = imagePath;
                mID1Img.setImageURI(FrescoUtils.fileUri(imagePath));

                // Replacing the listener means a later tap previews the picked image instead of
                // opening the grid again. The lambda keeps this event's list for the preview.
                mID1Img.setOnClickListener(v -> onIdFrontPreviewClick(images, v));
                break;

            case ID2_PICK_REQUEST:

                this.idBackPath = imagePath;
                mID2Img.setImageURI(FrescoUtils.fileUri(imagePath));

                mID2Img.setOnClickListener(v -> onIdBackPreviewClick(images, v));
                break;

            case CAR_ID1_PICK_REQUEST:

                this.carIdFrontPath = imagePath;
                mCarID1Img.setImageURI(FrescoUtils.fileUri(imagePath));

                mCarID1Img.setOnClickListener(v -> onCarIdFrontPreviewClick(images, v));
                break;

            case CAR_ID2_PICK_REQUEST:

                this.carIdBackPath = imagePath;
                mCarID2Img.setImageURI(FrescoUtils.fileUri(imagePath));

                mCarID2Img.setOnClickListener(v -> onCarIdBackPreviewClick(images, v));
                break;
        }
    }

    void onIdFrontPreviewClick(ArrayList<ImageItem> images, View v) {
        showImagePreview(images, PREVIEW_ID1_REQUEST);
    }

    void onIdBackPreviewClick(ArrayList<ImageItem> images, View v) {
        showImagePreview(images, PREVIEW_ID2_REQUEST);
    }

    void onCarIdFrontPreviewClick(ArrayList<ImageItem> images, View v) {
        showImagePreview(images, PREVIEW_CAR_ID1_REQUEST);
    }

    void onCarIdBackPreviewClick(ArrayList<ImageItem> images, View v) {
        showImagePreview(images, PREVIEW_CAR_ID2_REQUEST);
    }

    /**
     * The preview opens on the first image. It is started from the host activity, so the result
     * goes to the activity's onActivityResult and not to this fragment's.
     */
    private void showImagePreview(final ArrayList<ImageItem> images, int REQUEST_CODE) {
        Intent intentPreview = new Intent(activity, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", images);
        intentPreview.putExtra("selected_image_position", 0);
        activity.startActivityForResult(intentPreview, REQUEST_CODE);
    }


    /**
     * Takes the list left after preview. A null or empty list, or a first item with an empty path,
     * counts as a deletion: the path is cleared, the placeholder image returns and a tap opens the
     * picker again. Otherwise the first image is shown again but the path field is not reassigned.
     * For example, deleting the only ID front image gives an empty list, so idFrontPath becomes ""
     * and onSubmitClick will again show the image error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void previewImageEvent(EventManager.certificatesPreviewImg<ArrayList<ImageItem>> imgs) {
        ArrayList<ImageItem> images = imgs.t;
        String imagePath = (images != null && images.size() != 0) && !images.get(0).path.equals("") ? images.get(0).path : "";
        switch (imgs.requestCode) {
            case PREVIEW_ID1_REQUEST:
                if (imagePath.equals("")) {
                    idFrontPath = "";
                    mID1Img.setImageURI(FrescoUtils.resourceUri(R.mipmap.id1));
                    // This listener opens the grid directly and does not check certStatus the way
                    // onIdFrontImgClick does.
                    mID1Img.setOnClickListener(this::launchIdFrontPicker);
                } else {
                    mID1Img.setImageURI(FrescoUtils.fileUri(imagePath));
                }
                break;

            case PREVIEW_ID2_REQUEST:
                if (imagePath.equals("")) {
                    idBackPath = "";
                    mID2Img.setImageURI(FrescoUtils.resourceUri(R.mipmap.id2));
                    mID2Img.setOnClickListener(this::launchIdBackPicker);
                } else {
                    mID2Img.setImageURI(FrescoUtils.fileUri(imagePath));
                }
                break;

            case PREVIEW_CAR_ID1_REQUEST:
                if (imagePath.equals("")) {
                    carIdFrontPath = "";
                    mCarID1Img.setImageURI(FrescoUtils.resourceUri(R.mipmap.car_id));
                    mCarID1Img.setOnClickListener(this::launchCarIdFrontPicker);
                } else {
                    mCarID1Img.setImageURI(FrescoUtils.fileUri(imagePath));
                }
                break;

            case PREVIEW_CAR_ID2_REQUEST:
                if (imagePath.equals("")) {
                    carIdBackPath = "";
                    // Both car slots share the car_id placeholder.
                    mCarID2Img.setImageURI(FrescoUtils.resourceUri(R.mipmap.car_id));
                    mCarID2Img.setOnClickListener(this::launchCarIdBackPicker);
                } else {
                    mCarID2Img.setImageURI(FrescoUtils.fileUri(imagePath));
                }
                break;
        }
    }

    void launchIdFrontPicker(View v) {
        Navigator.openImageGrid(activity, ID1_PICK_REQUEST);
    }

    void launchIdBackPicker(View v) {
        Navigator.openImageGrid(activity, ID2_PICK_REQUEST);
    }

    void launchCarIdFrontPicker(View v) {
        Navigator.openImageGrid(activity, CAR_ID1_PICK_REQUEST);
    }

    void launchCarIdBackPicker(View v) {
        Navigator.openImageGrid(activity, CAR_ID2_PICK_REQUEST);
    }

    @Override
    public void showProgress() {
        activity.showLoading();
    }

    @Override
    public void hideProgress() {
        activity.hideLoading();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    /**
     * getName, getPhone, getEmail and getAddress return the four image paths in slot order: ID
     * front, ID back, car front, car back.
     */
    @Override
    public String getName() {
        return idFrontPath;
    }

    @Override
    public String getPhone() {
        return idBackPath;
    }

    @Override
    public String getEmail() {
        return carIdFrontPath;
    }

    @Override
    public String getAddress() {
        return carIdBackPath;
    }

    /**
     * Returns the EditText's own Editable, so its content follows any later typing.
     */
    @Override
    public Editable getFirstInput() {
        return mIDEdit.getText();
    }

    @Override
    public Editable getSecondInput() {
        return mNameEdit.getText();
    }

    /**
     * Shows the given text as a toast and then closes the top activity.
     */
    @Override
    public void setName(String data) {
        activity.showToast(data);
        ActivityStack.getInstance().finishTop();
    }

    /**
     * A non-empty customer name is shown and locked. With no certificates, the status label gets
     * the first status text. Otherwise each type "01" certificate sets the ID number, the date in
     * mNoTimeTv and certStatus, and that status picks the label and which fields lock. A type "02"
     * certificate only sets the date in mCarTimeTv.
     */
    @Override
    public void showAccount(Account account) {
        if (!TextUtils.isEmpty(account.getCustName())) {
            mNameEdit.setText(account.getCustName());
            mNameEdit.setEnabled(false);
        }
        if (account.getCertList() == null || account.getCertList().size() == 0) {
            mTvStatus.setText(R.string.certStatusOne);
        } else {
            for (Account.CertListBean certListBean : account.getCertList()) {
                if ("01".equals(certListBean.getCertTypeCode())) {
                    mNoTimeTv.setText(certListBean.getCertExpDate());
                    mIDEdit.setText(certListBean.getCertNo());
                    certStatus = certListBean.getCertStatus();
                    if ("01".equals(certStatus)) {
                        mTvStatus.setText(R.string.certStatusOne);
                    } else if ("02".equals(certStatus)) {
                        // "02" and "03" lock both inputs and both date views and relabel submit as
                        // close. Only "03" also blocks the image slots in the pick handlers.
                        mTvStatus.setText(R.string.certStatusTwo);
                        mIDEdit.setEnabled(false);
                        mCarTimeTv.setEnabled(false);
                        mNoTimeTv.setEnabled(false);
                        mNameEdit.setEnabled(false);
                        mSubmitBtn.setText(R.string.close);
                    } else if ("03".equals(certStatus)) {
                        mTvStatus.setText(R.string.certStatusSan);
                        mIDEdit.setEnabled(false);
                        mNameEdit.setEnabled(false);
                        mCarTimeTv.setEnabled(false);
                        mNoTimeTv.setEnabled(false);
                        mSubmitBtn.setText(R.string.close);
                    } else if ("04".equals(certStatus)) {
                        mTvStatus.setText(R.string.certStatusFour);
                        // "04" reveals the reason row and fills it with the certificate's approve
                        // reason.
                        mLlCertificatesReason.setVisibility(View.VISIBLE);
                        mTvApproveReason.setText(certListBean.getApproveReason());
                    } else if ("05".equals(certStatus)) {
                        mTvStatus.setText(R.string.certStatusFive);
                    } else if ("06".equals(certStatus)) {
                        mTvStatus.setText(R.string.certStatusSix);
                    }
                }

                if ("02".equals(certListBean.getCertTypeCode())) {
                    mCarTimeTv.setText(certListBean.getCertExpDate());
                }
                // The test uses certStatus as it stands after this certificate's type "01" branch,
                // so it depends on list order. With a type "01" certificate in status "02"
                // followed by a type "02" one, both load images. If the type "02" certificate
                // comes first, certStatus is still null at that point and its images are not
                // loaded.
                if ("01".equals(certStatus) || "02".equals
                        (certStatus) || "03".equals(certStatus)) {
                    loadCertImages(certListBean);
                }
            }
        }
        // The listeners are set after the status branch. Views disabled above still ignore taps,
        // because a disabled Android view delivers no clicks.
        mNoTimeTv.setOnClickListener(this::onNoTimeClick);
        mCarTimeTv.setOnClickListener(this::onCarTimeClick);
    }

    /**
     * Both date views are disabled before the dialog opens, so a quick second tap cannot show the
     * picker twice. The timer re-enables them 1000 ms later on the main thread. Setting the flag
     * makes onDateSet write into mCarTimeTv.
     */
    void onCarTimeClick(final View v) {
        pickingCarTime = true;
        mNoTimeTv.setEnabled(false);
        mCarTimeTv.setEnabled(false);

        datePickerDialog.show(activity.getSupportFragmentManager(), "year_month_day");

        // Re-enable both date fields one second later
        Observable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(this::onCarTimeDelayDone).subscribe();
    }

    /**
     * Runs in the timer's map step, which needs a return value. The null it returns is dropped by
     * the empty subscribe.
     */
    Object onCarTimeDelayDone(Long ignored) {
        mCarTimeTv.setEnabled(true);
        mNoTimeTv.setEnabled(true);
        return null;
    }

    /**
     * Same as onCarTimeClick, except it clears the flag so the picked date goes to mNoTimeTv, the
     * view showing the type "01" certificate's expiry date.
     */
    void onNoTimeClick(final View v) {
        pickingCarTime = false;
        mNoTimeTv.setEnabled(false);
        mCarTimeTv.setEnabled(false);

        datePickerDialog.show(activity.getSupportFragmentManager(), "year_month_day");

        // Re-enable both date fields one second later
        Observable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(this::onNoTimeDelayDone).subscribe();
    }

    Object onNoTimeDelayDone(Long ignored) {
        mCarTimeTv.setEnabled(true);
        mNoTimeTv.setEnabled(true);
        return null;
    }

    /**
     * getCity and getZip return the two date texts as displayed: the formatted pick, or the
     * server's expiry string if nothing was picked.
     */
    @Override
    public String getCity() {
        return mNoTimeTv.getText().toString();
    }

    @Override
    public String getZip() {
        return mCarTimeTv.getText().toString();
    }

    /**
     * Runs on every view creation so the picker and listeners attach to the newly bound views.
     * imageEvent and previewImageEvent later replace the image-slot listeners.
     */
    private void initPickersAndListeners() {
        datePickerDialog = new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY).setTitleStringId("").setThemeColor
                (getResources().getColor(R.color.time_pick)).setCallBack(this).build();
        mID1Img.setOnClickListener(this::onIdFrontImgClick);
        mID2Img.setOnClickListener(this::onIdBackImgClick);
        mCarID1Img.setOnClickListener(this::onCarIdFrontImgClick);
        mCarID2Img.setOnClickListener(this::onCarIdBackImgClick);
        mSubmitBtn.setOnClickListener(this::onSubmitClick);
        mPhoneTv.setOnClickListener(this::onServiceTelClick);
    }

    /**
     * Treats the first two image URLs of a certificate as front and back: type "01" fills the ID
     * slots and type "02" the car slots. A list with one URL fills only the front slot. Each URL
     * is evicted from Fresco's memory and disk caches before display, so it is fetched again
     * instead of a cached copy being shown. Because the URLs go into the path fields, a form with
     * server images passes the submit image check without new picks.
     */
    private void loadCertImages(Account.CertListBean certListBean) {
        if ("01".equals(certListBean.getCertTypeCode())) {
            if (certListBean.getCerIamgesList() != null && certListBean.getCerIamgesList().size
                    () > 0) {
                idFrontPath = certListBean.getCerIamgesList().get(0).getImageUrl();
                Uri uri = Uri.parse(idFrontPath);
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                imagePipeline.evictFromMemoryCache(uri);
                imagePipeline.evictFromDiskCache(uri);
                imagePipeline.evictFromCache(uri);
                mID1Img.setImageURI(uri);
            }
            if (certListBean.getCerIamgesList() != null && certListBean.getCerIamgesList().size
                    () > 1) {
                idBackPath = certListBean.getCerIamgesList().get(1).getImageUrl();
                Uri uri = Uri.parse(idBackPath);
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                imagePipeline.evictFromMemoryCache(uri);
                imagePipeline.evictFromDiskCache(uri);
                imagePipeline.evictFromCache(uri);
                mID2Img.setImageURI(uri);
            }
        } else if ("02".equals(certListBean.getCertTypeCode())) {
            if (certListBean.getCerIamgesList() != null && certListBean.getCerIamgesList().size
                    () > 0) {
                carIdFrontPath = certListBean.getCerIamgesList().get(0).getImageUrl();
                Uri uri = Uri.parse(carIdFrontPath);
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                imagePipeline.evictFromMemoryCache(uri);
                imagePipeline.evictFromDiskCache(uri);
                imagePipeline.evictFromCache(uri);
                mCarID1Img.setImageURI(uri);
            }
            if (certListBean.getCerIamgesList() != null && certListBean.getCerIamgesList().size
                    () > 1) {
                carIdBackPath = certListBean.getCerIamgesList().get(1).getImageUrl();
                Uri uri = Uri.parse(carIdBackPath);
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                imagePipeline.evictFromMemoryCache(uri);
                imagePipeline.evictFromDiskCache(uri);
                imagePipeline.evictFromCache(uri);
                mCarID2Img.setImageURI(uri);
            }
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millSeconds) {
        String text = formatDate(millSeconds);

        if (pickingCarTime) {
            mCarTimeTv.setText(text);
        } else {
            mNoTimeTv.setText(text);
        }
    }

    private String formatDate(long time) {
        Date date = new Date(time);
        return dateFormat.format(date);
    }
}
