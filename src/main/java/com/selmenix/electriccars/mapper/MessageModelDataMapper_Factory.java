/*
 * Supplies Dagger with MessageModelDataMapper instances through a single enum constant; each get()
 * builds a new one.
 */
package com.selmenix.electriccars.mapper;

import dagger.internal.Factory;

public enum MessageModelDataMapper_Factory implements Factory<MessageModelDataMapper> {
  INSTANCE;

  @Override
  public MessageModelDataMapper get() {
    return new MessageModelDataMapper();
  }

  public static Factory<MessageModelDataMapper> create() {
    return INSTANCE;
  }
}
