/*
 * Validates a certificate form read from the view and uploads it, with up to four image files, as
 * a multipart request through the "certificates" use case. It also loads existing certificate info
 * through the "certInfo" use case. Each request shows the view's progress indicator first, and the
 * matching subscriber hides it in onCompleted or onError. attachView must run before any other
 * call, because every path dereferences view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Account;
import com.selmenix.domain.interactor.Certificates;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.AccountEditContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;
import com.selmenix.electriccars.util2.Logger;

import java.io.File;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ComponentScope
public class CertificatesPresenter implements AccountEditContract.Presenter {
    /**
     * Cast to Certificates in save(), so the "certificates" binding must provide that type or the
     * cast throws ClassCastException.
     */
    private final UseCase certificatesUseCase;
    private final UseCase certInfoUseCase;
    private final AccountModelDataMapper certMapper;

    /**
     * Set only by attachView; it stays null until then.
     */
    private AccountEditContract.View2 view;

    @Inject
    public CertificatesPresenter(@Named("certificates") UseCase certificatesUseCase,
                                 @Named("certInfo") UseCase certInfoUseCase,
                                 AccountModelDataMapper certMapper) {
        this.certificatesUseCase = certificatesUseCase;
        this.certInfoUseCase = certInfoUseCase;
        this.certMapper = certMapper;
    }

    private void showLoadingView() {
        view.showProgress();
    }

    private void hideLoadingView() {
        view.hideProgress();
    }

    /**
     * Starts the certInfo request. Its result goes to CertificatesSubmitSubscriber, which shows
     * the account only when ret is 200.
     */
    @Override
    public void detach() {
        showLoadingView();
        certInfoUseCase.execute(new CertificatesSubmitSubscriber());
    }

    @Override
    public void attachView(@NonNull AccountEditContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Cancels only the certificates use case; a certInfo request started by detach keeps running.
     */
    @Override
    public void showError() {
        certificatesUseCase.unsubscribe();
    }

    /**
     * Shows progress before validating, so each early return below must hide it again.
     */
    @Override
    public void save() {
        showLoadingView();

        String name = view.getFirstInput().toString();
        String stationName = view.getSecondInput().toString();

        // The checks run in order (first input, second input, city), and the first empty field
        // decides which message appears.
        if (TextUtils.isEmpty(name)) {
            view.showToast(view.getContext().getString(R.string.error_ID));
            hideLoadingView();
            return;
        }
        if (TextUtils.isEmpty(stationName)) {
            view.showToast(view.getContext().getString(R.string.error_name));
            hideLoadingView();
            return;
        }
        if (TextUtils.isEmpty(view.getCity())) {
            view.showToast(view.getContext().getString(R.string.error_ID_time));
            hideLoadingView();
            return;
        } else if (TextUtils.isEmpty(view.getZip())) {
            view.showToast("");
        }

        // matches() needs the whole string to fit. For example, 17 digits plus "X" passes, and 15
        // digits pass, but 16 digits or a trailing lowercase "x" fail.
        Pattern pattern = Pattern.compile("\\d{17}[\\dX]|\\d{15}");
        if (!pattern.matcher(name).matches()) {
            view.showToast(view.getContext().getString(R.string.error_ID_pattern));
            hideLoadingView();
            return;
        }

        // These four getters are read as file paths for the four image slots, and each path gets a
        // request body even if no file exists there.
        File file0101 = new File(view.getName());
        File file0102 = new File(view.getPhone());
        File file0201 = new File(view.getEmail());
        File file0202 = new File(view.getAddress());
        RequestBody requestFile0101 = RequestBody.create(MediaType.parse("image/png"), file0101);
        RequestBody requestFile0102 = RequestBody.create(MediaType.parse("image/png"), file0102);
        RequestBody requestFile0201 = RequestBody.create(MediaType.parse("image/png"), file0201);
        RequestBody requestFile0202 = RequestBody.create(MediaType.parse("image/png"), file0202);
        // A slot with no local file (none picked, or the server's own image) sends no part.
        MultipartBody.Part body0101 = file0101.isFile() ? MultipartBody.Part.createFormData("fileData0101", file0101.getName(), requestFile0101) : null;
        MultipartBody.Part body0102 = file0102.isFile() ? MultipartBody.Part.createFormData("fileData0102", file0102.getName(), requestFile0102) : null;
        MultipartBody.Part body0201 = file0201.isFile() ? MultipartBody.Part.createFormData("fileData0201", file0201.getName(), requestFile0201) : null;
        MultipartBody.Part body0202 = file0202.isFile() ? MultipartBody.Part.createFormData("fileData0202", file0202.getName(), requestFile0202) : null;

        ((Certificates)certificatesUseCase).setParam(stationName, "01", name, view.getCity(), view.getZip(), body0101, body0102, body0201, body0202);
        // setParam takes the second input, the fixed code "01", the first input, city, zip and the
        // four parts, any of which may be null. The reply goes to CertificatesInfoSubscriber,
        // whose ret 200 message is written into view.setName.
        certificatesUseCase.execute(new CertificatesInfoSubscriber());
    }

    private void showMessage(Account certMessage){
        view.setName(certMessage.getMsg());
    }

    /**
     * Only a ret of 200 reaches view.showAccount.
     */
    private void showCertInfo(Account cert) {
        if (cert.getRet() == 200) {
            view.showAccount(cert);
        }
    }

    /**
     * Handles the certInfo reply from detach. onNext casts to Account, so any other emitted type
     * throws ClassCastException.
     */
    @RxLogSubscriber
    private class  CertificatesSubmitSubscriber  extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            Account  certMessage = (Account)  o;
            handleAccount(certMessage);
        }

        @Override
        public void onCompleted() {
            hideLoadingView();
        }

        void handleAccount(Account cert) {
            if (cert.getRet() == 200) {
                showCertInfo(cert);
            }
        }

        /**
         * Errors hide progress and are only logged; the user sees no message.
         */
        @Override
        public void onError(Throwable e) {
            hideLoadingView();
            Logger.log(e.getMessage());
        }
    }

    /**
     * Handles the submission reply from save(). Non-200 replies are dropped without feedback.
     */
    @RxLogSubscriber
    private class CertificatesInfoSubscriber extends  DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            Account  certInfo = (Account)  o;
            handleCertInfo(certInfo);
        }

        @Override
        public void onCompleted() {
            hideLoadingView();
        }

        void handleCertInfo(Account cert) {
            if (cert.getRet() == 200) {
                showMessage(cert);
            }
        }

        @Override
        public void onError(Throwable e) {
            hideLoadingView();
            Logger.log(e.getMessage());
        }
    }
}
