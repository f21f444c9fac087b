/*
 * Read-only view of a web-service response that exposes its body as text.
 */
package com.melbeto.dataflowlib.api;

public interface WebServiceResponse {

	public String getResponseText();
}
