package com.selmenix.electriccars.di.component;

/**
 * EmptyComponent
 */
public interface EmptyComponent extends ActivityComponent {

}
