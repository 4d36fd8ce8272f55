package com.selmenix.data.api;

import com.google.gson.Gson;
import com.selmenix.data.entity.AccountEntity;
import com.selmenix.data.net.ApiServiceImpl;
import com.selmenix.domain.entry.CertificateEntry;
import com.selmenix.domain.entry.CertificateEntry.CertListBean;
import com.selmenix.domain.entry.CertificateEntry.CertListBean.CerIamgesListBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 用户管理服务
 *
 */
class AccountServiceImpl implements AccountApi {

    /**
     * One ApiServiceImpl backs every call; each method issues the request of its own purpose.
     */
    private final ApiServiceImpl apiService;

    AccountServiceImpl(ApiServiceImpl apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<AccountEntity> register(String mobile, String smsCode, String inviteCode, String stockTrackerUUID,
                                            String appPackage) {
        // All five arguments go to the register request in the same order.
        return apiService.register(mobile, smsCode, inviteCode, stockTrackerUUID, appPackage);
    }

    @Override
    public Observable<AccountEntity> login(String code, String appPackage, String openId, String unionId, String token) {
        // The five arguments go to the login request in the same order.
        return apiService.login(code, appPackage, openId, unionId, token);
    }

    @Override
    public Observable<AccountEntity> forget(String mobile, String password, String payPassword) {
        // The three arguments go to the resetPassword request in the same order.
        return apiService.resetPassword(mobile, password, payPassword);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<AccountEntity> accountInfo() {
        return apiService.getCustInfo();
    }

    @Override
    public Observable<AccountEntity> modifyPassword(String mobile, String appPackage) {
        // Old and new passwords go to changePassword in that order.
        return apiService.changePassword(mobile, appPackage);
    }

    @Override
    public Observable<AccountEntity> head(okhttp3.MultipartBody.Part headImg) {
        return apiService.uploadAvatar(headImg);
    }

    @Override
    public Observable<AccountEntity> custInfo(String custId, String appPackage) {
        // Both values go to updateCustInfo in the same order.
        return apiService.updateCustInfo(custId, appPackage);
    }

    @Override
    public Observable<AccountEntity> certificates(String custId, String extra, String custName, String cardOne,
                                                  String cardTwo, okhttp3.MultipartBody.Part cardFiveImg, okhttp3.MultipartBody.Part cardFiveImg1,
                                                  okhttp3.MultipartBody.Part cardFiveImg2, okhttp3.MultipartBody.Part cardFiveImg3) {
        // 两份证件各对应两张图片，证件信息转成 JSON 后与图片一起上传
        List<CerIamgesListBean> cerIamgesListOne = new ArrayList<>();
        List<CerIamgesListBean> cerIamgesListTwo = new ArrayList<>();
        // Each certificate gets two image entries: list one holds 0101 and 0102, list two holds
        // 0201 and 0202.
        CerIamgesListBean fristOne = new CerIamgesListBean("0101");
        CerIamgesListBean fristTwo = new CerIamgesListBean("0102");
        CerIamgesListBean secondOne = new CerIamgesListBean("0201");
        CerIamgesListBean secondTwo = new CerIamgesListBean("0202");
        cerIamgesListOne.add(fristOne);
        cerIamgesListOne.add(fristTwo);
        cerIamgesListTwo.add(secondOne);
        cerIamgesListTwo.add(secondTwo);
        List<CertListBean> certListBeans = new ArrayList<>();
        // cardOne belongs to certificate 01 and cardTwo to 02; both reuse custName.
        CertListBean certListBeanNew = new CertListBean("01",custName, cardOne,cerIamgesListOne);
        CertListBean certListBean = new CertListBean("02",custName, cardTwo,cerIamgesListTwo);
        certListBeans.add(certListBeanNew);
        certListBeans.add(certListBean);
        CertificateEntry certificateEntry = new CertificateEntry(custId, certListBeans);
        Gson gson = new Gson();
        // The JSON holds one entry per certificate in list order, 01 first, then 02.
        String authJson = gson.toJson(certificateEntry);

        // Only the JSON carries custName and the card values; the four image parts are sent as
        // given, in argument order.
        return apiService.uploadCert(authJson, cardFiveImg, cardFiveImg1, cardFiveImg2, cardFiveImg3);
    }

    @Override
    public Observable<AccountEntity> cert() {
        // Reads the certification state through getCert.
        return apiService.getCert();
    }

    @Override
    public Observable<AccountEntity> upLoadInvitationCode(String code) {
        // The code is sent through bindInvitationCode.
        return apiService.bindInvitationCode(code);
    }

    @Override
    public Observable<AccountEntity> getInvitationCode() {
        return apiService.getCustInfoDetail();
    }

    @Override
    public Observable<AccountEntity> forgetPayPassword(String oldPassword, String newPassword) {
        // Both values go to resetPayCode in the same order.
        return apiService.resetPayCode(oldPassword, newPassword);
    }

    @Override
    public Observable<AccountEntity> paras(String token) {
        // The parameter code is the sole argument to getParameter.
        return apiService.getParameter(token);
    }
}
