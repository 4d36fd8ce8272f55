/*
 * Declares a class with no fields, methods or explicit constructors.
 */
package com.selmenix.electriccars.model;

public class PileModel {
}
