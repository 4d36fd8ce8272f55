/*
 * Connects a SideLetterBar to a CityFrag. Each letter reported through onLetterSelected is passed
 * unchanged to the fragment's scrollToLetter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.view.widget.SideLetterBar;


final class CityFragLetterListener implements SideLetterBar.LetterChangeListener {
  private final CityFrag fragment;

  private CityFragLetterListener(CityFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener, and its fragment is fixed by a final field.
   */
  public static SideLetterBar.LetterChangeListener create(CityFrag fragment) {
    return new CityFragLetterListener(fragment);
  }

  private static SideLetterBar.LetterChangeListener newInstance(CityFrag fragment) {
    return new CityFragLetterListener(fragment);
  }

  @Override
  public void onLetterSelected(String letter) {
    // Nothing here checks or changes the letter, so an empty or null value goes straight to
    // scrollToLetter.
    fragment.scrollToLetter(letter);
  }
}
