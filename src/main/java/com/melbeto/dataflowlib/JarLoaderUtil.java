/*
 * Loads a jar from under the directory named by the runtime property "amper.dataflowengine.work"
 * and builds instances of named classes from it, handing them back only as one of three plugin
 * interfaces. _init_ must run first, because it creates the jarFileUtil that each new* method and
 * _destroy_ use. Each new* method rejects a blank class name, asks the loaded jar for a new object
 * and throws if that object does not implement the expected interface.
 */
package com.melbeto.dataflowlib;

import com.melbeto.common.exception._Emx;
import com.melbeto.common.util.JarFileUtil;
import com.melbeto.dataflowlib.api.CustomReaderHandler;
import com.melbeto.dataflowlib.api.HttpDatamodelInterceptor;
import com.melbeto.dataflowlib.api.WebServiceInterceptor;
import com.melbeto.nbt.common.properties.RuntimeProperties;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JarLoaderUtil {

	private static final Logger LOG = LoggerFactory.getLogger(JarLoaderUtil.class);

	
	/**
	 * Stays null until _init_ passes its file check, so every other method needs _init_ to have
	 * run.
	 */
	private JarFileUtil jarFileUtil;


	public void _init_(String jarDependencyPath) {

		// The two parts are joined as plain strings, so one of them must carry the separator:
		// "/work" + "/lib/a.jar" gives "/work/lib/a.jar", but "/work" + "lib/a.jar" gives
		// "/worklib/a.jar".
		String jarFileAbsolutePath = RuntimeProperties.get("amper.dataflowengine.work") + jarDependencyPath;
		LOG.debug("jarFileAbsolutePath:" + jarFileAbsolutePath);
		File file = new File(jarFileAbsolutePath);
		// The existence check comes before the loader is created, so a missing file throws and
		// leaves jarFileUtil as it was.
		if (!file.exists()) {
			throw _Emx.create("Jar File Not Found", "jar-file-not-found-at-location (" + jarFileAbsolutePath + ")");
		}
	
		jarFileUtil = new JarFileUtil();
		jarFileUtil.loadJar(jarFileAbsolutePath);
	}

	public WebServiceInterceptor newWebServiceInterceptor(String classPath){

		// Null, empty and whitespace-only names are rejected; the trim is used only for this
		// check, and the untrimmed name is passed on.
		if (classPath == null || classPath.trim().length() <= 0) {
			throw _Emx.create("Invalid Java Class Path", "invalid-argument-java-class-path (" + classPath + ")");
		}
		LOG.debug("classPath:" + classPath);

		Object createdObject = jarFileUtil.createNewObject(classPath);
		
		// instanceof is false for null too, so a null result is reported as "Invalid Class Type"
		// rather than returned.
		if (createdObject instanceof WebServiceInterceptor) {
			return (WebServiceInterceptor) createdObject;
		} else {
			throw _Emx.create("Invalid Class Type", "java-class (" + classPath + ") is-not-of-type (" + WebServiceInterceptor.class.getName() + ")");
		}
	}


	/**
	 * Same steps as newWebServiceInterceptor, but checks for HttpDatamodelInterceptor.
	 */
	public HttpDatamodelInterceptor newHttpDatamodelInterceptor(String classPath){

		if (classPath == null || classPath.trim().length() <= 0) {
			throw _Emx.create("Invalid Java Class Path", "invalid-argument-java-class-path (" + classPath + ")");
		}
		LOG.debug("classPath:" + classPath);

		Object createdObject = jarFileUtil.createNewObject(classPath);
		
		if (createdObject instanceof HttpDatamodelInterceptor) {
			return (HttpDatamodelInterceptor) createdObject;
		} else {
			throw _Emx.create("Invalid Class Type", "java-class (" + classPath + ") is-not-of-type (" + HttpDatamodelInterceptor.class.getName() + ")");
		}
	}


	/**
	 * Same steps again, checking for CustomReaderHandler.
	 */
	public CustomReaderHandler newCustomReaderHandler(String classPath){

		if (classPath == null || classPath.trim().length() <= 0) {
			throw _Emx.create("Invalid Java Class Path", "invalid-argument-java-class-path (" + classPath + ")");
		}
		LOG.debug("classPath:" + classPath);

		Object createdObject = jarFileUtil.createNewObject(classPath);
		
		if (createdObject instanceof CustomReaderHandler) {
			return (CustomReaderHandler) createdObject;
		} else {
			throw _Emx.create("Invalid Class Type", "java-class (" + classPath + ") is-not-of-type (" + CustomReaderHandler.class.getName() + ")");
		}
	}
	
	/**
	 * Unloads the jar opened by _init_.
	 */
	public void _destroy_() {
		jarFileUtil.unloadJar();
	}

}
