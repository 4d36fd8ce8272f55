/*
 * Runtime-retained javax.inject scope annotation placed on the fragment-level Dagger components.
 */
package com.selmenix.electriccars.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentScope {
}
