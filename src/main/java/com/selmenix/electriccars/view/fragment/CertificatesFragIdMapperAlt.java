/*
 * An RxJava Func1 that casts each emitted value to Long and maps it to the result of
 * onNoTimeDelayDone on the bound CertificatesFrag.
 */
package com.selmenix.electriccars.view.fragment;


final class CertificatesFragIdMapperAlt implements rx.functions.Func1 {
  private final CertificatesFrag fragment;

  private CertificatesFragIdMapperAlt(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Func1 create(CertificatesFrag fragment) {
    return new CertificatesFragIdMapperAlt(fragment);
  }

  private static rx.functions.Func1 newInstance(CertificatesFrag fragment) {
    return new CertificatesFragIdMapperAlt(fragment);
  }

  @Override
  public Object call(Object value) {
    // A value of any type other than Long fails here with ClassCastException.
    return fragment.onNoTimeDelayDone((Long) value);
  }
}
