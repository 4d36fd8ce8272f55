/*
 * Declares a Dagger module with no provider methods, so it contributes no bindings.
 */
package com.selmenix.electriccars.injection.usecase;

@dagger.Module
public class BaseModule {
}
