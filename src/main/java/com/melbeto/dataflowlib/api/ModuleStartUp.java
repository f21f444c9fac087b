/*
 * Lifecycle contract for a module: init and destroy hooks plus a service class name.
 */
package com.melbeto.dataflowlib.api;

public interface ModuleStartUp {

	public void _init_();
	
	public void _destroy_();
	
	public String getServiceClass();
}
