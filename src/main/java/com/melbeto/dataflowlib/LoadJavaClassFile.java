/*
 * Creates an instance of a class from its fully qualified name through Class.forName and the
 * no-argument constructor, turning any failure into an _Emx error; jarPath is only written to the
 * debug log and plays no part in the lookup.
 */
package com.melbeto.dataflowlib;

import com.melbeto.common.exception._Emx;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadJavaClassFile {

	private static final Logger LOG = LoggerFactory.getLogger(LoadJavaClassFile.class);

	public Object loadClassFile(String jarPath, String jarClassName) {

		LOG.debug("jarPath:" + jarPath + ", dataTransfomerClass:" + jarClassName);

		if (jarClassName == null || jarClassName.trim().length() <= 0) {
			throw _Emx.create("Class Name Not Found", "invalid-class-name (" + jarClassName + ")");
		}
		try {
			// The one-argument forName resolves through this class's own class loader and
			// initializes the class.
			Class<?> loadedClass = Class.forName(jarClassName);
			// Needs an accessible no-argument constructor; anything the constructor throws
			// propagates out of newInstance.
			return loadedClass.newInstance();

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			LOG.error("", e);
			throw _Emx.create("Loading Class Failed", "class (" + jarClassName + ") not-found");
		} catch(Throwable t) {
			t.printStackTrace();
			LOG.error("", t);
			throw _Emx.create("Loading Class Failed", "errors-while-loading-class (" + jarClassName + ")", t);
		}
	}

}
