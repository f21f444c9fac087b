/*
 * A plain bean for one server entry; host, port and serviceUrl are all null until their setters
 * run.
 */
package com.melbeto.dataflowlib.loadbalancer;

/**
 * One server of an app. The port is an Integer so that servers sort by its number; serviceUrl
 * may be left out.
 */
public class ServerDetail {

	private String host;
	/**
	 * Boxed, so an entry without a port leaves it null rather than 0.
	 */
	private Integer port;
	/**
	 * Stays null for entries that leave the key out; the load balancer test expects no path then.
	 */
	private String serviceUrl;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	@Override
	public String toString() {
		return "ServerDetail [host=" + host + ", port=" + port + ", serviceUrl=" + serviceUrl + "]";
	}
}
