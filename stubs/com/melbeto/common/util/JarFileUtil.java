package com.melbeto.common.util;

import com.melbeto.common.exception._Emx;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Stand-in for the maker's shared library, which is not part of this project: loads one jar in a
 * class loader of its own, whose parent is this library's loader so that the jar's classes see the
 * plug-in API, and builds objects of its classes by name.
 */
public class JarFileUtil {

	private URLClassLoader classLoader;

	public void loadJar(String jarFilePath) {
		try {
			URL url = new File(jarFilePath).toURI().toURL();
			classLoader = new URLClassLoader(new URL[] { url }, JarFileUtil.class.getClassLoader());
		} catch (MalformedURLException e) {
			throw _Emx.create("Loading Jar Failed", "invalid-jar-path (" + jarFilePath + ")", e);
		}
	}

	public Object createNewObject(String className) {
		try {
			return Class.forName(className, true, classLoader).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			throw _Emx.create("Class Not Found", "class (" + className + ") not-found", e);
		} catch (ReflectiveOperationException | LinkageError e) {
			throw _Emx.create("Creating Object Failed", "errors-while-creating-object-of (" + className + ")", e);
		}
	}

	public void unloadJar() {
		try {
			classLoader.close();
		} catch (IOException e) {
			throw _Emx.create("Unloading Jar Failed", "errors-while-closing-jar", e);
		}
	}
}
