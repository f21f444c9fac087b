package com.melbeto.common.exception;

/**
 * Stand-in for the maker's shared library, which is not part of this project: an unchecked error
 * whose message carries a title and a message, with the cause kept.
 */
public class ErrorMessageException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ErrorMessageException(String title, String message, Throwable cause) {
		super(title + ": " + message, cause);
	}
}
