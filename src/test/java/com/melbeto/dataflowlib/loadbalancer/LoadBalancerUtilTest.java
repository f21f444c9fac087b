/*
 * Writes a locator file with one app of three servers and one with none, points liferay.home at
 * its folder, then checks the rotation order and the errors.
 */
package com.melbeto.dataflowlib.loadbalancer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melbeto.common.exception.ErrorMessageException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadBalancerUtilTest {

	@TempDir
	static Path liferayHome;

	@BeforeAll
	static void writeLocator() throws Exception {
		// Ports 10, 9, 100 are listed out of order: sorted by number they give 9, 10, 100, whereas
		// as strings 100 would come before 9.
		Files.writeString(liferayHome.resolve("dataflow-server-locator.json"), "{\"Rotate\":{\"serverDetails\":["
				+ "{\"host\":\"h\",\"port\":10},{\"host\":\"h\",\"port\":9,\"serviceUrl\":\"svc\"},{\"host\":\"h\",\"port\":100}]},"
				+ "\"Empty\":{\"serverDetails\":[]}}");
		System.setProperty("liferay.home", liferayHome.toString());
	}

	@Test
	void handsOutServersInPortOrderAndWraps() {
		// The fourth call wraps back to port 9; only that server has a service path, joined after
		// a slash.
		String[] expected = { "h:9/svc", "h:10", "h:100", "h:9/svc" };
		for (String url : expected) {
			assertEquals(url, LoadBalancerUtil.getActualHostUrl("Rotate").getUrl());
		}
	}

	@Test
	void rejectsUnknownAppAndAppWithoutServers() {
		assertThrows(ErrorMessageException.class, () -> LoadBalancerUtil.getActualHostUrl("Unknown"));
		assertThrows(ErrorMessageException.class, () -> LoadBalancerUtil.getActualHostUrl("Empty"));
	}
}
