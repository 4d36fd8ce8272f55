/*
 * Wraps an exception as an ErrorBundle, handing it back unchanged and exposing its message; a null
 * exception yields an empty message instead of throwing.
 */
package com.selmenix.data.exception;

import com.selmenix.domain.exception.ErrorBundle;

public class ExceptionErrorBundle implements ErrorBundle {

    private final Exception exception;

    public ExceptionErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return this.exception;
    }

    @Override
    public String getErrorMessage() {
        return (this.exception != null) ? this.exception.getMessage() : "";
    }
}
