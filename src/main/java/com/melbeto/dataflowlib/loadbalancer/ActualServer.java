/*
 * Holds the one URL string handed back for a chosen server; it stays null until set.
 */
package com.melbeto.dataflowlib.loadbalancer;

/**
 * The server picked for a call: its host and port, with the service path when there is one.
 */
public class ActualServer {

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
