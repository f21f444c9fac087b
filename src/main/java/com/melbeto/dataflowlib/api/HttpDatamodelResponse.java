/*
 * Read-only view of an HTTP data-model response that exposes its body as text.
 */
package com.melbeto.dataflowlib.api;

public interface HttpDatamodelResponse {

	public String getResponseText();
}
