package com.melbeto.common.exception;

/**
 * Stand-in for the maker's shared library, which is not part of this project: builds an
 * ErrorMessageException for the caller to throw.
 */
public final class _Emx {

	private _Emx() {}

	public static ErrorMessageException create(String title, String message) {
		return new ErrorMessageException(title, message, null);
	}

	public static ErrorMessageException create(String title, String message, Throwable cause) {
		return new ErrorMessageException(title, message, cause);
	}
}
