/*
 * An RxJava Func1 that casts each emitted value to Long and maps it to whatever onCarTimeDelayDone
 * returns on the bound CertificatesFrag.
 */
package com.selmenix.electriccars.view.fragment;


final class CertificatesFragIdMapper implements rx.functions.Func1 {
  private final CertificatesFrag fragment;

  private CertificatesFragIdMapper(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Func1 create(CertificatesFrag fragment) {
    return new CertificatesFragIdMapper(fragment);
  }

  private static rx.functions.Func1 newInstance(CertificatesFrag fragment) {
    return new CertificatesFragIdMapper(fragment);
  }

  @Override
  public Object call(Object value) {
    // The cast throws ClassCastException if the upstream emits anything other than a Long.
    return fragment.onCarTimeDelayDone((Long) value);
  }
}
