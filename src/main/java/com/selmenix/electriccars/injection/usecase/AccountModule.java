/*
 * Holds the input values for account operations and turns them into named UseCase objects for
 * injection. Each constructor fills only the fields one flow needs, and every @Provides method
 * combines some of those fields with the injected AccountRepository, ThreadExecutor and
 * PostExecutionThread to build one use case. The @Named qualifiers let a consumer choose among
 * many bindings of the same UseCase type. Fields are read when a provide method runs, so a module
 * instance fixes the inputs for every use case built from it.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.AccountInfo;
import com.selmenix.domain.interactor.CertInfo;
import com.selmenix.domain.interactor.Certificates;
import com.selmenix.domain.interactor.CustInfo;
import com.selmenix.domain.interactor.ForGet;
import com.selmenix.domain.interactor.ForgetPayPassword;
import com.selmenix.domain.interactor.GetInvitationCode;
import com.selmenix.domain.interactor.GetParas;
import com.selmenix.domain.interactor.HeadImg;
import com.selmenix.domain.interactor.Login;
import com.selmenix.domain.interactor.ModifyPassword;
import com.selmenix.domain.interactor.Register;
import com.selmenix.domain.interactor.UpLoadInvitationCode;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.AccountRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.MultipartBody;

@Module
public class AccountModule {

	/**
	 * The first eleven fields start as empty strings, while the rest start as null, so the value
	 * an unset input passes depends on which group the field is in.
	 */
	private String username = "";
	private String phone = "";
	private String password = "";
	private String verifyCode = "";
	private String loginName = "";
	private String loginPassword = "";
	private String loginDevice = "";
	private String oldPassword = "";
	private String newPassword = "";
	private String accessToken = "";
	private String custCode = "";
	private String certificateType;
	private String certificateNumber;
	private String certificateName;
	private String certificateAddress;
	private String paraCode;
	private String invitationCode;
	private MultipartBody.Part headImage;
	private MultipartBody.Part frontImage;
	private MultipartBody.Part backImage;
	private MultipartBody.Part handImage;
	private MultipartBody.Part signature;

	/**
	 * Leaves every field at its default, which fits the use cases that take only the repository
	 * and executors, such as AccountInfo, CertInfo and GetInvitationCode.
	 */
	public AccountModule() {

	}

	/**
	 * Sets the inputs read by the register binding; invitationCode stays null with this
	 * constructor.
	 */
	public AccountModule(String username, String phone, String password,
						 String verifyCode) {
		this.username = username;
		this.phone = phone;
		this.password = password;
		this.verifyCode = verifyCode;
	}

	/**
	 * The argument order is verifyCode then phone, which is the reverse of the field order the
	 * forget use case receives.
	 */
	public AccountModule(String verifyCode, String phone) {
		this.verifyCode = verifyCode;
		this.phone = phone;
	}

	/**
	 * Sets login inputs; both the phone and password and the loginName and loginPassword pairs
	 * reach the Login use case.
	 */
	public AccountModule(String phone, String password, String loginName,
						 String loginPassword, String loginDevice) {
		this.phone = phone;
		this.password = password;
		this.loginName = loginName;
		this.loginPassword = loginPassword;
		this.loginDevice = loginDevice;
	}

	/**
	 * The same as the five-argument constructor, and also sets invitationCode, which the register
	 * and invitation-upload bindings read.
	 */
	public AccountModule(String phone, String password, String loginName,
						 String loginPassword, String loginDevice, String invitationCode) {
		this.phone = phone;
		this.password = password;
		this.loginName = loginName;
		this.loginPassword = loginPassword;
		this.loginDevice = loginDevice;
		this.invitationCode = invitationCode;
	}

	/**
	 * Fills only paraCode for the paras binding; with one String argument this overload differs
	 * from the two-argument one only by its parameter count.
	 */
	public AccountModule(String paraCode) {
		this.paraCode = paraCode;
	}

	@ComponentScope
	@Provides
	@Named("register")
	public UseCase provideRegisterUseCase(AccountRepository repository,
								   ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new Register(threadExecutor, postExecutionThread, repository,
				username, phone, password, verifyCode, invitationCode);
	}

	@ComponentScope
	@Provides
	@Named("login")
	public UseCase provideLoginUseCase(AccountRepository repository,
								ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		// Passes loginName, loginPassword, phone, password and loginDevice in that order, which
		// the Login constructor must match position by position.
		return new Login(threadExecutor, postExecutionThread, repository,
				loginName, loginPassword, phone, password, loginDevice);
	}

	@ComponentScope
	@Provides
	@Named("forget")
	public UseCase provideForgetUseCase(AccountRepository repository,
								 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new ForGet(threadExecutor, postExecutionThread, repository,
				verifyCode, phone);
	}

	@ComponentScope
	@Provides
	@Named("modifyPassword")
	public UseCase provideModifyPasswordUseCase(AccountRepository repository,
										 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new ModifyPassword(threadExecutor, postExecutionThread,
				repository, oldPassword, newPassword);
	}

	@ComponentScope
	@Provides
	@Named("headImg")
	public UseCase provideHeadImgUseCase(AccountRepository repository,
								  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new HeadImg(threadExecutor, postExecutionThread, repository,
				headImage);
	}

	@ComponentScope
	@Provides
	@Named("accountInfo")
	public UseCase provideAccountInfoUseCase(AccountRepository repository,
									  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		// Needs no module fields, so it works with any constructor.
		return new AccountInfo(threadExecutor, postExecutionThread, repository);
	}

	@ComponentScope
	@Provides
	@Named("custinfo")
	public UseCase provideCustInfoUseCase(AccountRepository repository,
								   ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new CustInfo(threadExecutor, postExecutionThread, repository,
				accessToken, custCode);
	}

	@ComponentScope
	@Provides
	@Named("certificates")
	public UseCase provideCertificatesUseCase(AccountRepository repository,
									   ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		// Passes accessToken, four certificate strings and four multipart image parts, in the
		// order the Certificates constructor expects.
		return new Certificates(threadExecutor, postExecutionThread,
				repository, accessToken, certificateType, certificateNumber,
				certificateName, certificateAddress, frontImage, backImage,
				handImage, signature);
	}

	@ComponentScope
	@Provides
	@Named("certInfo")
	public UseCase provideCertInfoUseCase(AccountRepository repository,
								   ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new CertInfo(threadExecutor, postExecutionThread, repository);
	}

	@ComponentScope
	@Provides
	@Named("payPassword")
	public UseCase providePayPasswordUseCase(AccountRepository repository,
									  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		// Reuses verifyCode together with newPassword, so a module built for the forget flow
		// supplies the verify code here too.
		return new ForgetPayPassword(threadExecutor, postExecutionThread,
				repository, verifyCode, newPassword);
	}

	@ComponentScope
	@Provides
	@Named("paras")
	public UseCase provideParasUseCase(AccountRepository repository,
								ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		// paraCode is null unless the single-argument constructor was used.
		return new GetParas(threadExecutor, postExecutionThread, repository,
				paraCode);
	}

	@ComponentScope
	@Provides
	@Named("upLoadInvitationCode")
	public UseCase provideUpLoadInvitationCodeUseCase(AccountRepository repository,
											   ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new UpLoadInvitationCode(threadExecutor, postExecutionThread,
				repository, invitationCode);
	}

	@ComponentScope
	@Provides
	@Named("getInvitationCode")
	public UseCase provideGetInvitationCodeUseCase(AccountRepository repository,
											ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
		return new GetInvitationCode(threadExecutor, postExecutionThread,
				repository);
	}
}
