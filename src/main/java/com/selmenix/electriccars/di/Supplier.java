/*
 * Generic single-method interface whose get() returns a value of type T.
 */
package com.selmenix.electriccars.di;

public interface Supplier<T> {

    T get();

}
