package com.melbeto.dataflowlib.factory;

import com.melbeto.common.exception.ErrorMessageException;
import com.melbeto.common.exception._Emx;
import com.melbeto.dataflowlib.service.DataflowEngineService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the shared instance of dataflowEngineService.
 */

public class DataflowEngineFactory {

	private static final Logger LOG = LoggerFactory.getLogger(DataflowEngineFactory.class);

	private static DataflowEngineService dataflowEngineService;

	private DataflowEngineFactory() {
		// Private Constructor; Avoid Initialization
	}

	/**
	 * 
	 * @return the dataflowEngineService; DataflowEngineService
	 */
	public static DataflowEngineService getDataflowEngineService() {
		// Null until setDataflowEngineService has been called.
		return dataflowEngineService;
	}

	/**
	 * Sets the dataflowEngineService; replacing an already set one is logged as an error.
	 * 
	 * @param dataflowEngineService
	 */
	public static void setDataflowEngineService(DataflowEngineService dataflowEngineService) {
		// A second call is only logged. The new value still replaces the old one below, and
		// passing null clears it.
		if (DataflowEngineFactory.dataflowEngineService != null) {
			ErrorMessageException emx = _Emx.create("Opertation Not Permitted", "setting-dataflow-engine-service-not-permitted");
			emx.printStackTrace();
			LOG.error("", emx);
		}
		DataflowEngineFactory.dataflowEngineService = dataflowEngineService;
	}

}
