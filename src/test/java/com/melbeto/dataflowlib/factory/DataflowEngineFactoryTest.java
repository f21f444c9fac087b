/*
 * Checks that the factory's static holder returns exactly the service last set, a later set
 * replacing an earlier one.
 */
package com.melbeto.dataflowlib.factory;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.melbeto.dataflowlib.service.DataflowEngineService;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class DataflowEngineFactoryTest {

	/**
	 * A dynamic proxy whose every method returns null, so no real service is needed.
	 */
	private static DataflowEngineService newService() {
		return (DataflowEngineService) Proxy.newProxyInstance(DataflowEngineService.class.getClassLoader(),
				new Class<?>[] { DataflowEngineService.class }, (proxy, method, args) -> null);
	}

	@Test
	void holdsTheServiceSetAndASecondSetReplacesIt() {
		DataflowEngineService first = newService();
		DataflowEngineFactory.setDataflowEngineService(first);
		assertSame(first, DataflowEngineFactory.getDataflowEngineService());
		DataflowEngineService second = newService();
		DataflowEngineFactory.setDataflowEngineService(second);
		assertSame(second, DataflowEngineFactory.getDataflowEngineService());
	}
}
