/*
 * Picks a server for a named app in round-robin order. Each call reads and parses the JSON file
 * dataflow-server-locator.json, found under the "liferay.home" system property, into a map from
 * app name to AppDetail. It then sorts that app's servers by port and returns the next one as
 * "host:port", with "/serviceUrl" appended when the service URL is not blank. The next index for
 * each app lives in a static map shared by all callers, and both the index update and the file
 * read lock on that map.
 */
package com.melbeto.dataflowlib.loadbalancer;

import com.fasterxml.jackson.core.type.TypeReference;
import com.melbeto.common.exception._Emx;
import com.melbeto.nbt.common.json.JacksonJsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadBalancerUtil {

	private static final Logger LOG = LoggerFactory.getLogger(LoadBalancerUtil.class);

	/**
	 * Holds, for each app, the index to use on its next call, which is the last chosen index plus
	 * one; it is kept only in memory across calls.
	 */
	private static Map<String, Integer> nextServerIndexes = new HashMap<String, Integer>();

	public static ActualServer getActualHostUrl(String appName) {

		Map<String, AppDetail> activeApps = getActiveApps();
		if (!activeApps.containsKey(appName)) {
			throw _Emx.create("Service App Not Found", "service-app (" + appName + ") not-found");
		}

		AppDetail appDetail = activeApps.get(appName);
		List<ServerDetail> serverDetails = appDetail.getServerDetails();
		if (serverDetails == null || serverDetails.isEmpty()) {
			throw _Emx.create("Server Details Not Found", "server-details-not-found-for (" + appName + ")");
		}

		// Each call sorts its own freshly parsed list, so no lock is needed here; ordering by port
		// keeps a stored index pointing at the same server while the file is unchanged.
		serverDetails.sort(new Comparator<ServerDetail>() {

			@Override
			public int compare(ServerDetail o1, ServerDetail o2) {

				return o1.getPort().compareTo(o2.getPort());
			}
		});

		LOG.debug("serverDetails:" + serverDetails);

		ServerDetail serverDetail = null;
		synchronized (nextServerIndexes) {
			Integer serverIndex = nextServerIndexes.get(appName);
			// A missing or non-positive entry starts the rotation at 0.
			if (serverIndex == null || serverIndex <= 0) {
				serverIndex = 0;
			}
			// Wraps around: with three servers the stored values run 1, 2, 3; at 3 the index
			// resets to 0, so picks go 0, 1, 2, 0, 1. This also resets to 0 when the list has
			// shrunk below the stored index.
			if (serverIndex < serverDetails.size()) {
				serverDetail = serverDetails.get(serverIndex);
			} else {
				serverIndex = 0;
				serverDetail = serverDetails.get(serverIndex);
			}
			nextServerIndexes.put(appName, serverIndex + 1);
		}
		LOG.debug("serverDetail:" + serverDetail);
		ActualServer actualServer = new ActualServer();
		// For host "h" and port 8080 this gives "h:8080", and with service URL "svc" the next step
		// makes it "h:8080/svc"; the service URL is appended untrimmed.
		actualServer.setUrl(serverDetail.getHost() + ":" + serverDetail.getPort());
		//return host and port
		if (serverDetail.getServiceUrl() != null && !serverDetail.getServiceUrl().trim().isEmpty()) {
			//add service-url to actual server name
			actualServer.setUrl(actualServer.getUrl() +"/"+ serverDetail.getServiceUrl());
		}
		//return combine server name and service name
		return actualServer;
	}

	/**
	 * Reads the whole locator file and parses it with a Jackson TypeReference into an app-name
	 * map; any failure is rethrown as "Server Locator Not Read".
	 */
	private static Map<String, AppDetail> getActiveApps() {
		// The same lock guards the index update in getActualHostUrl.
		synchronized (nextServerIndexes) {
			// Declared outside the try so that finally can close it on every path.
			FileInputStream fis = null;
			try {
				// If the property is unset, concatenation yields the path
				// "null/dataflow-server-locator.json".
				String liferay_home = System.getProperty("liferay.home");
				fis = new FileInputStream(liferay_home + "/dataflow-server-locator.json");

				byte[] buffer = new byte[10];
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				int read;
				while ((read = fis.read(buffer)) != -1) {
					bytes.write(buffer, 0, read);
				}
				// toString() decodes the bytes with the platform default charset.
				String content = bytes.toString();

				Map<String, AppDetail> appDetails = JacksonJsonUtil.getObject(content, new TypeReference<Map<String, AppDetail>>() {
				});

				System.out.println(appDetails);

				return appDetails;

			} catch (Exception e) {
				e.printStackTrace();
				throw _Emx.create("Server Locator Not Read", "server-locator-not-read", e);
			} finally {
				try {
					if (fis != null) {
						fis.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Sets the home property, then calls getActualHostUrl seven times for one app; with three
	 * servers the printed URLs follow the positions 0, 1, 2, 0, 1, 2, 0.
	 */
	public static void main(String[] args) {
		System.setProperty("liferay.home", "/home/devuser/WorkBench/amper-liferay/NBTServer");
		ActualServer actualHostUrl = getActualHostUrl("H2");
		System.out.println(actualHostUrl.getUrl());

		actualHostUrl = getActualHostUrl("H2");
		System.out.println(actualHostUrl.getUrl());

		actualHostUrl = getActualHostUrl("H2");
		System.out.println(actualHostUrl.getUrl());

		actualHostUrl = getActualHostUrl("H2");
		System.out.println(actualHostUrl.getUrl());

		actualHostUrl = getActualHostUrl("H2");
		System.out.println(actualHostUrl.getUrl());

		actualHostUrl = getActualHostUrl("H2");
		System.out.println(actualHostUrl.getUrl());

		actualHostUrl = getActualHostUrl("H2");
		System.out.println(actualHostUrl.getUrl());
	}
}
