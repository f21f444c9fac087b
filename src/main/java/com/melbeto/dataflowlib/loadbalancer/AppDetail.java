/*
 * A plain bean for one app's entry, filled through its setter; the server list stays null until
 * set.
 */
package com.melbeto.dataflowlib.loadbalancer;

import java.util.List;

/**
 * The servers that run one app, as listed in dataflow-server-locator.json.
 */
public class AppDetail {

	private List<ServerDetail> serverDetails;

	public List<ServerDetail> getServerDetails() {
		return serverDetails;
	}

	public void setServerDetails(List<ServerDetail> serverDetails) {
		this.serverDetails = serverDetails;
	}

	@Override
	public String toString() {
		// Each server prints through ServerDetail.toString, as List.toString does.
		return "AppDetail [serverDetails=" + serverDetails + "]";
	}
}
