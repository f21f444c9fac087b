/*
 * Run by hand: without a first argument main throws ArrayIndexOutOfBoundsException, and
 * liferay.home must name the folder holding the locator file.
 */
package com.melbeto.dataflowlib;

import com.melbeto.dataflowlib.loadbalancer.LoadBalancerUtil;
import com.melbeto.dataflowlib.util.GetEngineType;
import com.melbeto.dataflowlib.webcall.EngineType;

/**
 * What the engine does with the library: picks the engine type for a node's config JSON, then asks
 * for that engine's servers three times, from the dataflow-server-locator.json in liferay.home.
 */
public class Example {

	public static void main(String[] args) {
		EngineType engineType = GetEngineType.parseEngineType(args[0]);
		System.out.println("engine type: " + engineType);
		for (int i = 0; i < 3; i++) {
			// The enum constant's name is the app key looked up, so the file needs an entry named
			// like SPARK or H2.
			System.out.println("server: " + LoadBalancerUtil.getActualHostUrl(engineType.name()).getUrl());
		}
	}
}
